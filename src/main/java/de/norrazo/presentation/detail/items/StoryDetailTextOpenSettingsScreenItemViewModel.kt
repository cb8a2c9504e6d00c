/*
 * Detail item with no content of its own. Its only role is to select the OPEN_SETTINGS_SCREEN_LINK
 * layout and pass on the shared link movement method.
 */
package de.norrazo.presentation.detail.items

import android.text.method.LinkMovementMethod

class StoryDetailTextOpenSettingsScreenItemViewModel(storyDetailTextLinkMovementMethod: LinkMovementMethod) :
  StoryDetailItemViewModel(StoryDetailItemViewModel.Layout.OPEN_SETTINGS_SCREEN_LINK, storyDetailTextLinkMovementMethod)
