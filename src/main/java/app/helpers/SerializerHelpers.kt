/*
 * Holds a nullable form of a serializer, reusing one that is already nullable, and the retry count
 * read from an impression string.
 */
@file:JvmName("AppHelpers")
@file:JvmMultifileClass

package app.helpers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import java.util.regex.Pattern

@Suppress("UNCHECKED_CAST")
fun <T : Any> KSerializer<T>.makeNullable(): KSerializer<T?> {
    return if (this.descriptor.isNullable) this as KSerializer<T?> else nullable
}

/** Reads the count of the `retry,<n>` field of the impression string, or 0 if there is none. */
fun String?.parseRetryCount(): Int {
    if (this != null && this.contains("retry,")) {
        // The last retry field wins, and a following ~~ ends it: "a~~retry,3~~b" gives "retry,3",
        // so 3.
        val retryString = this.substring(this.lastIndexOf("retry,"))
        val retryField = if (retryString.contains("~~")) {
            retryString.substring(0, retryString.indexOf("~~"))
        } else {
            retryString
        }
        val values = Pattern.compile(",").split(retryField)
        if (values.size == 2) {
            return values[1].toInt()
        }
    }
    return 0
}
