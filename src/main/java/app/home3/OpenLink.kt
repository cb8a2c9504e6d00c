/*
 * A StoryAction carrying one URL string, which is not checked or validated here.
 */
package app.home3

data class OpenLink(
    val url: String
) : StoryAction
