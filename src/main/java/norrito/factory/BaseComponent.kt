package norrito.factory

import androidx.recyclerview.widget.RecyclerView
import app.cards.Component

/**
 * Base of every hub component. A component names its layout through layoutId, layoutResId,
 * layoutRes or layout, its grid columns through span or spanSize (0, the whole row, unless it
 * says otherwise), and binds its row in bind,
 * bindViewHolder or onBindViewHolder; each of these falls through to the next, so overriding one
 * is enough. Rows are the same item when they are of one class with one componentId, and
 * unchanged when they are equal.
 */
abstract class BaseComponent : Component<Any?>() {

    abstract val componentId: String

    open val layout: Int
        get() = throw IllegalStateException("${javaClass.name} names no layout")

    open val layoutRes: Int
        get() = layout

    open val layoutResId: Int
        get() = layoutRes

    override val layoutId: Int
        get() = layoutResId

    open val spanSize: Int
        get() = 0

    open val span: Int
        get() = spanSize

    override val spanCount: Int
        get() = span

    override fun bind(holder: RecyclerView.ViewHolder, position: Int) {
        bindViewHolder(holder, position)
    }

    open fun bindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        onBindViewHolder(viewHolder, position)
    }

    open fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
    }

    override fun getItemId(): Long = componentId.hashCode().toLong()

    override fun isSameItem(other: items.ListItem<*>?): Boolean =
        other != null && other.javaClass == javaClass && (other as BaseComponent).componentId == componentId

    override fun hasSameContents(other: items.ListItem<*>?): Boolean = this == other

    override fun applyPayload(payload: Any?) {
    }
}
