package app.date

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** [value] read as a date in the form [pattern] (a [SimpleDateFormat] pattern). */
fun parseDate(value: String, pattern: String): Date = SimpleDateFormat(pattern, Locale.ROOT).parse(value)
