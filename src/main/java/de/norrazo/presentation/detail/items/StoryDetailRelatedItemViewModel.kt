/*
 * Turns a related-stories content block into a detail list item with the RELATED layout. Its story
 * list and label flag are copied once, at construction.
 */
package de.norrazo.presentation.detail.items

import android.text.method.LinkMovementMethod

import de.norrazo.entities.navigation.Screen
import de.norrazo.entities.story.Story
import de.norrazo.entities.story.StoryContentRelated
import de.norrazo.presentation.general.SingleLiveEvent

class StoryDetailRelatedItemViewModel(
  related: StoryContentRelated,
  navigationCommand: SingleLiveEvent<Screen>,
  storyDetailTextLinkMovementMethod: LinkMovementMethod
) : StoryDetailItemViewModel(StoryDetailItemViewModel.Layout.RELATED, storyDetailTextLinkMovementMethod) {
  val items: List<Story> = related.items
  /**
   * This is a plain Java field, so bindings read the flag straight from the content block's value.
   */
  @JvmField val showAtifosLabel = related.showAtifosLabel
}
