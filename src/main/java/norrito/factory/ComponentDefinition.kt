package norrito.factory

/**
 * A component of a hub screen as the loading list shows it: its layout resource is its view
 * type, and it takes spanCount columns of a grid body (0, the whole row, unless it says otherwise).
 */
interface ComponentDefinition<T> : ListItem, items.ListItem<T> {

    val layoutId: Int

    val spanCount: Int
        get() = Defaults.getSpanCount(this)

    override fun getViewType(): Int = layoutId

    object Defaults {
        @JvmStatic
        fun getSpanCount(definition: ComponentDefinition<*>): Int = 0
    }
}
