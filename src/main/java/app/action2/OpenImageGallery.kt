/*
 * Action to open an image gallery; its image list is untyped (List<*>).
 */
package app.action2

data class OpenImageGallery(
    val images: List<*>
) : Action
