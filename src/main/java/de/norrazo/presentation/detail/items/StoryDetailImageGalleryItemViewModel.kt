/*
 * Presents an image gallery item through its first image: aspect ratio, alt text, device-dependent
 * url and title. Fallbacks apply when the list is empty or those fields are blank.
 */
package de.norrazo.presentation.detail.items

import android.text.method.LinkMovementMethod

import de.norrazo.entities.assets.StringResource
import de.norrazo.entities.navigation.Screen
import de.norrazo.entities.story.StoryContentImage
import de.norrazo.presentation.detail.SharedStoryDetailsViewModel
import de.norrazo.presentation.general.SingleLiveEvent

class StoryDetailImageGalleryItemViewModel(
    @JvmField val images: List<StoryContentImage>,
    @JvmField val navigationCommand: SingleLiveEvent<Screen>,
    linkMovementMethod: LinkMovementMethod,
    sharedStoryDetailsViewModel: SharedStoryDetailsViewModel?
) : StoryDetailItemViewModel(Layout.IMAGE_GALLERY, linkMovementMethod, sharedStoryDetailsViewModel) {

	val image = images.firstOrNull()

	/**
	 * A missing or blank ratio falls back to "16:9".
	 */
	@JvmField val aspectRatio = image?.aspectRatio.takeUnless { it.isNullOrBlank() } ?: "16:9"
	@JvmField val altText = image?.altText.toRealString() ?: StringResource.ContentDescriptionPreview
	/**
	 * The url is resolved per device from the first image, and is null when there is none.
	 */
	@JvmField val imageUrl = StringResource.DeviceDependentString { image?.urlFor(it) }
	@JvmField val title = image?.title
	@JvmField val hasTitle = title.isNullOrBlank().not()

	/**
	 * The gallery icon shows only for two or more images.
	 */
	@JvmField val showGalleryIcon = images.size > 1
}
