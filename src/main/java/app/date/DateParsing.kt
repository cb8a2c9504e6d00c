package app.date

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Reads dates from the texts that the APIs send. */
object DateParsing {
    /** [value] read as a date in the form [pattern] (a [SimpleDateFormat] pattern). */
    @JvmStatic
    fun parse(value: String, pattern: String): Date = SimpleDateFormat(pattern, Locale.ROOT).parse(value)
}

/** [DateParsing.parse], under the name that the article's blocks call. */
fun parseDate(value: String, pattern: String): Date = DateParsing.parse(value, pattern)
