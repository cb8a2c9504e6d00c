/*
 * Holds the gallery screen's position text, which starts empty, and a back-navigation event for
 * the view.
 */
package de.norrazo.presentation.imagegallery

import androidx.lifecycle.MutableLiveData

import de.norrazo.presentation.general.BaseToolbarViewModel
import de.norrazo.presentation.general.SingleLiveEvent

class ImageGalleryViewModel : BaseToolbarViewModel() {
    @JvmField val positionText = MutableLiveData("")
    val goBack = SingleLiveEvent<Unit>()
}
