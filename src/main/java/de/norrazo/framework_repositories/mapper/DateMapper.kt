package de.norrazo.framework_repositories.mapper

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Reads a date as the API writes it, for example "2024-07-16T10:00:00.000+02:00". A null or
 * unreadable text gives null.
 */
fun String?.getDateFromJSONFormat(format: String = "yyyy-MM-dd'T'HH:mm:ss.SSSXXX"): Date? =
    this?.let {
        try {
            SimpleDateFormat(format, Locale.GERMANY).parse(it)
        } catch (e: ParseException) {
            null
        }
    }
