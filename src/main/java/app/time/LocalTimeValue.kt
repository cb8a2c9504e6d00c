/*
 * Wraps a LocalTime and takes equality, ordering, hashing, text and serialization from it.
 */
package app.time

import kotlinx.serialization.Serializable as Serializable2
import app.time.serializers.LocalTimeSerializer
import java.io.Serializable
import java.time.DateTimeException
import java.time.LocalTime

/**
 * Hour-minute-second-nanosecond with no date.
 */
@Serializable2(with = LocalTimeSerializer::class)
class LocalTimeValue(val time: LocalTime) : Comparable<LocalTimeValue>, Serializable {

    /**
     * Fields outside hour 0..23, minute and second 0..59 or nano 0..999,999,999 raise
     * IllegalArgumentException wrapping the DateTimeException.
     */
    constructor(
        hour: Int,
        minute: Int,
        second: Int,
        nano: Int
    ) : this(
        try {
            LocalTime.of(hour, minute, second, nano)
        } catch (e: DateTimeException) {
            throw IllegalArgumentException(e)
        }
    )

    /**
     * Earlier times of day order first: 00:00 is the smallest value, and nothing wraps past
     * midnight.
     */
    override fun compareTo(other: LocalTimeValue) = time.compareTo(other.time)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocalTimeValue) return false
        if (time != other.time) return false
        return true
    }

    override fun hashCode() = time.hashCode()

    /**
     * Uses LocalTime's ISO text, which drops zero seconds and nanos, for example 10:15.
     */
    override fun toString() = time.toString()

    companion object {
        init {
            LocalTimeValue(LocalTime.MIN)
            LocalTimeValue(LocalTime.MAX)
        }
    }
}
