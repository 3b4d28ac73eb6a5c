// Kotlin form of LazyListBuilder.java (its item and items take composable content, which Java can't declare); LazyListBuilder.java stays out of the build (README).
package app.ui.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/**
 * Wraps a LazyListScope so list content can be written as item and items calls that take
 * composable content.
 */
class LazyListBuilder(private val scope: LazyListScope) {

    /** Adds a single item with no key. */
    fun item(content: @Composable () -> Unit) {
        scope.item { content() }
    }

    /**
     * Items whose key repeats an earlier one are dropped, keeping the first of each key in order.
     */
    fun <T> items(items: List<T>, key: (T) -> Any, itemContent: @Composable (T) -> Unit) {
        val unique = HashSet<Any>()
        val distinctItems = items.filter { unique.add(key(it)) }
        scope.items(distinctItems.size, { key(distinctItems[it]) }) { itemContent(distinctItems[it]) }
    }
}
