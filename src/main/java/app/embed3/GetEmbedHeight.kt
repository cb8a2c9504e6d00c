/*
 * A command requesting an embed's height for a device width in pixels.
 */
package app.embed3

data class GetEmbedHeight(val url: String, val deviceWidth: Int) : EmbedCommand
