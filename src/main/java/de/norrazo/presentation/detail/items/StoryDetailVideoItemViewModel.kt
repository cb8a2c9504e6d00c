/*
 * Maps a story video block to the fields a video preview item binds: a fixed 16:9 aspect ratio,
 * alt text, preview image URL and title. All of them are resolved once, at construction.
 */
package de.norrazo.presentation.detail.items

import android.text.method.LinkMovementMethod

import de.norrazo.entities.assets.StringResource
import de.norrazo.entities.navigation.Screen
import de.norrazo.entities.story.StoryContentVideo
import de.norrazo.presentation.general.SingleLiveEvent

class StoryDetailVideoItemViewModel(
  @JvmField val video: StoryContentVideo,
  @JvmField val navigationCommand: SingleLiveEvent<Screen>,
  storyDetailTextLinkMovementMethod: LinkMovementMethod
) : StoryDetailItemViewModel(StoryDetailItemViewModel.Layout.VIDEO, storyDetailTextLinkMovementMethod) {
  @JvmField val aspectRatio = "16:9"
  /**
   * When the video has no alt text, this falls back to the generic preview content description.
   */
  @JvmField val altText: StringResource = video.altText?.toRealString() ?: StringResource.ContentDescriptionPreview
  @JvmField val imageUrl: StringResource.DeviceDependentString? = video.image?.deviceDependentUrl
  @JvmField val title = video.title ?: ""
  /**
   * A null title becomes empty, so hasTitle is false both for a missing title and for an empty
   * one.
   */
  @JvmField val hasTitle = title.isNotEmpty()
}
