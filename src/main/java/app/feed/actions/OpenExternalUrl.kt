/*
 * Content action holding a URL to open; equality and toString come from the data class.
 */
package app.feed.actions

data class OpenExternalUrl(
    val url: String
) : ContentAction
