// Kotlin form of SafeLazyList.java and its lambdas ContentLambda.java, CachedComposables.java, PaginatedFooter.java (decompiled Compose calling compiled names Java can't reach); those stay out of the build (README).
package app.pagination

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.ErrorContent
import app.ui.components.SafeLazyColumn as LazyList
import theme.AppTheme

/**
 * Lazy column over state.content that adds a loading row or a retry footer and asks for the next
 * page near the end of the list.
 */
@Composable
fun <T> SafeLazyColumn(
    modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    flingBehavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    items: @Composable (T) -> Unit,
    keySelector: (T) -> Any,
    state: PaginatedState<T>,
    requestNextPage: () -> Unit,
) {
    // Skips the call while a load is running, so repeated signals ask for one page at a time.
    val nextPage = { if (!state.isLoadingData) requestNextPage() }
    LazyList(modifier, listState, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior) {
        items(state.content, keySelector, items)
        // The loading row and the failure footer never show together.
        if (!state.isLastPage && !state.nextPageFailedToLoad) {
            item {
                Row(Modifier.fillMaxWidth(), Arrangement.Center, Alignment.CenterVertically) {
                    CircularProgressIndicator(Modifier.size(AppTheme.dimensions.progressIndicatorSize), AppTheme.colors.progressIndicator)
                }
            }
        }
        if (state.nextPageFailedToLoad) {
            item { ErrorContent(onRetryClicked = nextPage) }
        }
    }
    listState.OnApproachingEndOfList(nextPage)
}
