/*
 * Value object pairing a string key with extras; two keys match when both key and extras are
 * equal.
 */
package app.cache

import okhttp3.internal.toImmutableMap

class CacheKey(
    val key: String,
    extras: Map<String, String>
) {
    /**
     * Copied, so later edits to the caller's map cannot shift equality or hash.
     */
    val extras = extras.toImmutableMap()

    override fun equals(other: Any?): Boolean {
        return (this === other) || (
                other is CacheKey &&
                key == other.key &&
                extras == other.extras
                )
    }

    override fun hashCode(): Int {
        var result = 31 * key.hashCode()
        result += extras.hashCode()
        return result
    }

    override fun toString() = "Key(key=$key, extras=$extras)"
}
