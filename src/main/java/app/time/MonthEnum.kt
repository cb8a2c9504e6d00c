package app.time

import java.time.format.DateTimeFormatter

/** The months of the year, in calendar order. */
enum class MonthEnum {
    JANUARY, FEBRUARY, MARCH, APRIL, MAY, JUNE, JULY, AUGUST, SEPTEMBER, OCTOBER, NOVEMBER, DECEMBER;

    companion object {
        val ALL: List<MonthEnum> = entries
    }
}

/** The text form of a year and month, such as "2024-05". */
internal val yearMonthFormatter: Lazy<DateTimeFormatter> = lazy { DateTimeFormatter.ofPattern("uuuu-MM") }
