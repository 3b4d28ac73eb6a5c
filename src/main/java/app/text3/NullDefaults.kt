package app.text3

/**
 * The text, or the empty string for null.
 */
fun String?.emptyIfNull(): String = this ?: ""

/**
 * Runs block with the list when it is neither null nor empty.
 */
inline fun <T> List<T>?.ifNotNullOrEmpty(block: (List<T>) -> Unit) {
    if (!isNullOrEmpty()) block(this)
}
