/*
 * Calls onReached each time scrolling brings the last visible item within threshold items of the
 * list's end. A derived flag tracks this from layout info, and an effect collects that flag,
 * calling the latest callback on every change to true.
 */
package app.pagination

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.filter

@Composable
fun LazyListState.OnApproachingEndOfList(onReached: () -> Unit, threshold: Int = 7) {
    val isApproachingEndOfList = remember {
        derivedStateOf {
            val totalItemsCount = layoutInfo.totalItemsCount
            // Last visible item index, 0 when nothing is visible
            val lastVisibleItemIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            // Example: with 20 items and threshold 7 the flag turns true once index 13 is visible;
            // with 5 items the threshold is capped at 5, so it is true from index 0.
            lastVisibleItemIndex >= totalItemsCount - threshold.coerceAtMost(totalItemsCount)
        }
    }

    val currentOnReached = rememberUpdatedState(onReached)

    LaunchedEffect(isApproachingEndOfList) {
        snapshotFlow { isApproachingEndOfList.value }
            .filter { it }
            .collect { currentOnReached.value() }
    }
}
