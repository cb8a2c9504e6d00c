/*
 * Push action holding only a URL string; equality compares it.
 */
package app.main

data class OpenUrl(
    val url: String
) : PushAction
