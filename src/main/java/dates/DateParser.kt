package dates

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Dates of the API, such as "2024-05-01T12:30:00.000+02:00"; text that does not match gives null. */
object DateParser {
    @JvmStatic
    fun parse(text: String, pattern: String): Date? =
        try {
            SimpleDateFormat(pattern, Locale.GERMANY).parse(text)
        } catch (e: ParseException) {
            null
        }
}
