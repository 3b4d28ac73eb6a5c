package extensions

/** Lower case without accents, as [StringExtensions.normalize]. */
fun String.normalized(): String = StringExtensions.normalize(this)
