/*
 * Plain-text detail item that holds the paragraph content and selects the TEXT layout with the
 * shared link movement method.
 */
package de.norrazo.presentation.detail.items

import android.text.method.LinkMovementMethod

class StoryDetailTextItemViewModel(
  @JvmField val content: String,
  storyDetailTextLinkMovementMethod: LinkMovementMethod
) : StoryDetailItemViewModel(StoryDetailItemViewModel.Layout.TEXT, storyDetailTextLinkMovementMethod)
