/*
 * Wraps a ZoneOffset and compares, hashes and prints through it. It defines no ordering.
 */
package app.time

import kotlinx.serialization.Serializable as Serializable2
import app.time.serializers.UtcOffsetSerializer
import java.io.Serializable
import java.time.ZoneOffset

/**
 * Offset from UTC.
 */
@Serializable2(with = UtcOffsetSerializer::class)
class UtcOffsetValue(
    val offset: ZoneOffset
): Serializable {

    companion object {
        /**
         * Shared zero-offset instance; it is equal to any other value built from ZoneOffset.UTC.
         */
        val UTC = UtcOffsetValue(
            offset = ZoneOffset.UTC
        )
    }

    override fun equals(other: Any?): Boolean =
        other is UtcOffsetValue && offset == other.offset

    override fun hashCode(): Int = offset.hashCode()

    override fun toString() = offset.toString()
}
