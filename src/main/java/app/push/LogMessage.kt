/*
 * One captured log entry; data-class equality and copy cover all four fields.
 */
package app.push

import java.util.Date

data class LogMessage(
    val tag: String,
    val message: String,
    val throwable: Throwable?,
    val timestamp: Date,
)
