/*
 * Wraps a YearMonth for ordering, equality, hashing and serialization, but prints through
 * yearMonthFormatter instead of YearMonth's own text.
 */
package app.time

import kotlinx.serialization.Serializable as Serializable2
import app.time.serializers.YearMonthSerializer
import java.io.Serializable
import java.time.DateTimeException
import java.time.YearMonth

/**
 * Year and month.
 */
@Serializable2(with = YearMonthSerializer::class)
class YearMonthValue(val yearMonth: YearMonth) : Comparable<YearMonthValue>, Serializable {

    /**
     * A month outside 1..12, or a year outside YearMonth's range, becomes an
     * IllegalArgumentException wrapping the DateTimeException.
     */
    constructor(year: Int, month: Int) : this(
        try {
            YearMonth.of(year, month)
        } catch (e: DateTimeException) {
            throw IllegalArgumentException(e)
        }
    )

    override fun compareTo(other: YearMonthValue) = yearMonth.compareTo(other.yearMonth)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is YearMonthValue) return false
        if (yearMonth != other.yearMonth) return false
        return true
    }

    override fun hashCode() = yearMonth.hashCode()

    /**
     * Text comes from the formatter held in yearMonthFormatter, so it may differ from
     * YearMonth.toString's yyyy-MM form.
     */
    override fun toString(): String = yearMonthFormatter.value.format(yearMonth)

    companion object
}
