/*
 * Exposes a StoryContentBox as display fields for a box item in a story detail list. The aspect
 * ratio is fixed, and a preview content description is used when no alt text is available.
 */
package de.norrazo.presentation.detail.items

import android.text.method.LinkMovementMethod

import de.norrazo.entities.assets.StringResource
import de.norrazo.entities.navigation.Screen
import de.norrazo.entities.story.StoryContentBox
import de.norrazo.interactor.general.HtmlConverter
import de.norrazo.presentation.general.SingleLiveEvent

class StoryDetailBoxItemViewModel(
    box: StoryContentBox,
    val htmlConverter: HtmlConverter,
    val navigationCommand: SingleLiveEvent<Screen>,
    linkMovementMethod: LinkMovementMethod
) : StoryDetailItemViewModel(
    Layout.BOX,
    linkMovementMethod
) {
    val link: String? = box.link

    val aspectRatio = "16:9"
    val imageUrl: StringResource.DeviceDependentString? = box.image?.deviceDependentUrl
    val hasImage = box.image != null
    val altText = box.image?.altText.toRealString() ?: StringResource.ContentDescriptionPreview
    val topLine: String? = box.topLine
    /**
     * This flag and the ones for title, text and link are null when the value is null, and true
     * for a blank but non-empty string.
     */
    val hasTopLine = topLine?.isNotEmpty()
    val title: String? = box.title
    val hasTitle = title?.isNotEmpty()
    val text: String? = box.text
    val hasText = text?.isNotEmpty()
    val hasLink = link?.isNotEmpty()
}
