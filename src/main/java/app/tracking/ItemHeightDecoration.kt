/*
 * Gives each RecyclerView item a minimum height based on the tallest parent height seen so far,
 * and caches that height by adapter position. getItemOffsets uses the cached value if there is
 * one; otherwise it computes a height and stores it. onDraw raises cached heights to the child's
 * measured height once the item is ready. trimCache resets or drops entries by visible count, and
 * applyWrapContentLayout only touches positions that are not cached.
 */
package app.tracking

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.scroll.ScrollPageComponent
import app.ui.views.isAccessibilityServiceEnabled
import com.lanmelix.android.commonui.loadingrecyclerview.v2.LoadingRecyclerAdapter

class ItemHeightDecoration : RecyclerView.ItemDecoration() {

    /**
     * Largest parent height seen so far; it only grows.
     */
    private var maxHeight = 0
    /**
     * Maps an adapter position to a minimum height in pixels.
     */
    private val heightCache = LinkedHashMap<Int, Int>()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        if (maxHeight < parent.height) {
            maxHeight = parent.height
        }
        // Throws ClassCastException for any other adapter type.
        val adapter = parent.adapter as LoadingRecyclerAdapter

        val position = parent.getChildAdapterPosition(view)

        if (heightCache.containsKey(position)) {
            val height = heightCache[position]!!
            view.minimumHeight = height
        } else {
            // Example: with a parent height of 1000 and no accessibility service, non-last items
            // get 870 and the last item gets 1000.
            val density = if (position != adapter.items.size - 1) {
                if (!parent.context.isAccessibilityServiceEnabled()) {
                    (maxHeight * 0.87).toInt()
                } else {
                    maxHeight
                }
            } else {
                maxHeight
            }
            view.minimumHeight = density
            heightCache[position] = view.minimumHeight
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.layoutManager!!.childCount

        if (childCount > 0) {
            for (i in 0 until childCount) {
                val adapter = parent.adapter as LoadingRecyclerAdapter
                val child = parent.layoutManager!!.getChildAt(i)!!

                val absolutePosition = parent.getChildAdapterPosition(child)

                // Only updates positions that are already cached, and only increases them.
                if (isItemReady(parent, adapter, child))
                    if (heightCache.containsKey(absolutePosition)) {
                        val cachedHeight = heightCache[absolutePosition]!!
                        if (cachedHeight < child.height) {
                            heightCache[absolutePosition] = child.height
                        }
                    }
            }
        }
        super.onDraw(c, parent, state)
    }

    /**
     * Items that are not ScrollPageComponent count as attached. A child with zero height is never
     * ready.
     */
    private fun isItemReady(
        parent: RecyclerView,
        adapter: LoadingRecyclerAdapter,
        child: View
    ) = (adapter.items[parent.getChildAdapterPosition(child)]
        .let { it as? ScrollPageComponent }?.attached
        ?: true) && child.height != 0

    /**
     * Example: with 3 visible items and a large enough cache, key 2 becomes maxHeight and keys 3
     * and above are removed.
     */
    fun trimCache(numberOfVisibleItems: Int) {
        if (heightCache.isEmpty()) return
        if (heightCache.size >= numberOfVisibleItems) {
            for (i in 0 until heightCache.size)
                when {
                    (numberOfVisibleItems - 1) - (i) == 0 -> heightCache[i] = maxHeight
                    i > numberOfVisibleItems - 1 -> heightCache.remove(i)
                }
        } else {
            removeStaleEntry(numberOfVisibleItems)
        }
    }

    /**
     * With more than two visible items this removes key count minus 2; otherwise it removes key
     * count minus 1.
     */
    private fun removeStaleEntry(numberOfVisibleItems: Int) {
        if (numberOfVisibleItems > 2) {
            heightCache.remove(numberOfVisibleItems - 2)
        } else {
            heightCache.remove(numberOfVisibleItems - 1)
        }
    }

    /**
     * Cached views keep their current layout params.
     */
    fun applyWrapContentLayout(view: View, position: Int) {
        if (!heightCache.containsKey(position)) {
            view.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
        }
    }

}
