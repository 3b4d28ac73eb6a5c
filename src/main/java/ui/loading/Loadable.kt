package ui.loading

/**
 * Something whose content is set from outside once it is loaded (for example a screen state
 * filled in by a preview or a test).
 */
interface Loadable<T> {

    fun setData(data: T)
}
