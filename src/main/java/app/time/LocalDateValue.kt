/*
 * Wraps a LocalDate and takes value equality, ordering, text and serialization from it. It also
 * adds a lookup from the date's month into MonthEnum.
 */
package app.time

import kotlinx.serialization.Serializable as Serializable2
import app.time.serializers.LocalDateSerializer
import java.io.Serializable
import java.time.DateTimeException
import java.time.LocalDate

/**
 * Year, month and day-of-month with no time.
 */
@Serializable2(with = LocalDateSerializer::class)
class LocalDateValue(val date: LocalDate) : Comparable<LocalDateValue>, Serializable {

    /**
     * Invalid fields, such as month 13 or 30 February, raise IllegalArgumentException with the
     * DateTimeException as its cause instead of the java.time exception itself.
     */
    constructor(year: Int, month: Int, day: Int) : this(
        try {
            LocalDate.of(year, month, day)
        } catch (e: DateTimeException) {
            throw IllegalArgumentException(e)
        }
    )

    /**
     * Month values run 1..12, so subtracting 1 indexes MonthEnum.ALL from 0; for example March,
     * value 3, reads ALL[2].
     */
    fun toMonthEnum(): MonthEnum = MonthEnum.ALL[date.month.value - 1]

    override fun compareTo(other: LocalDateValue) = date.compareTo(other.date)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocalDateValue) return false
        if (date != other.date) return false
        return true
    }

    override fun hashCode() = date.hashCode()

    override fun toString() = date.toString()

    companion object {
        init {
            LocalDateValue(LocalDate.MIN)
            LocalDateValue(LocalDate.MAX)
        }
    }
}
