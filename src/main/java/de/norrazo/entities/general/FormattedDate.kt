package de.norrazo.entities.general

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Formats a date with the given pattern in German, e.g. "dd.MM.yy HH:mm".
 */
fun getFormattedDate(pattern: String, date: Date): String = SimpleDateFormat(pattern, Locale.GERMAN).format(date)
