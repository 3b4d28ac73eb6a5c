package app.image

/**
 * Callback stored under a key. Equality and hash code depend on the key only.
 */
class NorriToCallback<FUNCTION: Function<*>>(private val key: Any?, val value: FUNCTION) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Classes must match exactly, so a subclass instance never equals this one.
        if (javaClass != other?.javaClass) return false
        other as NorriToCallback<*>
        if (key != other.key) return false
        return true
    }

    /**
     * A null key hashes to 0, which matches equals treating two null keys as equal.
     */
    override fun hashCode(): Int = key?.hashCode() ?: 0

    override fun toString(): String = "NorriToCallback(key=$key, value=$value)"
}
