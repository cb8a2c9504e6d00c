package app.common

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The date as the teaser cards show it, in the device's time zone: day, month, two-digit year and
 * time, as the video teasers write a date older than a week (5 March 2024, 14:30 gives
 * "05.03.24, 14:30 Uhr").
 */
fun formatDate(date: Date): String = SimpleDateFormat("dd.MM.yy, HH:mm 'Uhr'", Locale.GERMAN).format(date)
