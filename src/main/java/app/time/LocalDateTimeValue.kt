/*
 * Wraps a LocalDateTime and takes ordering, equality, hashing, text and serialization from it, so
 * two values are equal exactly when their date-times are.
 */
package app.time

import kotlinx.serialization.Serializable as Serializable2
import app.time.serializers.LocalDateTimeSerializer
import java.io.Serializable
import java.time.LocalDateTime

/**
 * Date-time with no time zone.
 */
@Serializable2(with = LocalDateTimeSerializer::class)
class LocalDateTimeValue(val dateTime: LocalDateTime) : Comparable<LocalDateTimeValue>, Serializable {

    /**
     * Joins the wrapped date and time. Any valid date with any valid time forms a valid
     * LocalDateTime, so no range check is needed here.
     */
    constructor(
        date: LocalDateValue,
        time: LocalTimeValue
    ) : this(LocalDateTime.of(date.date, time.time))

    override fun compareTo(other: LocalDateTimeValue) = dateTime.compareTo(other.dateTime)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocalDateTimeValue) return false
        if (dateTime != other.dateTime) return false
        return true
    }

    override fun hashCode() = dateTime.hashCode()

    override fun toString() = dateTime.toString()

    companion object {
        init {
            LocalDateTimeValue(LocalDateTime.MIN)
            LocalDateTimeValue(LocalDateTime.MAX)
        }
    }
}
