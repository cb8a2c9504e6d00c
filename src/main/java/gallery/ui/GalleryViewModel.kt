/*
 * Holds the navigator and the image list, decoded once at construction from the saved navigation
 * route using its type map; navigating back resets the navigator.
 */
package gallery.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.navigation.toRoute
import app.navigation.Navigator
import de.norrazo.functionality.common.entities.TeaserImage
import de.norrazo.ui.image.gallery.navigation.ImageGalleryRoute

class GalleryViewModel(
    val navigator: Navigator,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    val images: List<TeaserImage> =
        savedStateHandle.toRoute<ImageGalleryRoute>(ImageGalleryRoute.typeMap).images

    fun navigateBack() {
        navigator.reset()
    }
}
