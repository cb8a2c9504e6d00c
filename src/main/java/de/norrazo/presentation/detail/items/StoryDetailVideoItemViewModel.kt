package de.norrazo.presentation.detail.items

import android.text.method.LinkMovementMethod

import de.norrazo.entities.assets.StringResource
import de.norrazo.entities.navigation.Screen
import de.norrazo.entities.story.StoryContentVideo
import de.norrazo.presentation.general.SingleLiveEvent

class StoryDetailVideoItemViewModel(
  val video: StoryContentVideo,
  val navigationCommand: SingleLiveEvent<Screen>,
  storyDetailTextLinkMovementMethod: LinkMovementMethod
) : StoryDetailItemViewModel(StoryDetailItemViewModel.Layout.VIDEO, storyDetailTextLinkMovementMethod) {
  val aspectRatio = "16:9"
  /**
   * Falls back to a generic preview description when the video has no alt text.
   */
  val altText: StringResource = video.altText?.toRealString() ?: StringResource.ContentDescriptionPreview
  val imageUrl: StringResource.DeviceDependentString? = video.image?.deviceDependentUrl
  /**
   * A null title becomes empty, and the title is then hidden through hasTitle.
   */
  val title = video.title ?: ""
  val hasTitle = title.isNotEmpty()
}
