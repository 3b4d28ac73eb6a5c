package app.text3

/**
 * Adds every element of items only when condition holds; the list is left as it is otherwise.
 */
fun <T> MutableCollection<T>.addAllIf(condition: Boolean, items: Collection<T>): Boolean =
    condition && addAll(items)
