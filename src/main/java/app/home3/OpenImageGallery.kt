/*
 * A StoryAction carrying images typed as Any, so consumers must check each element's type.
 */
package app.home3

data class OpenImageGallery(
    val images : List<Any>
) : StoryAction
