/*
 * Presents a social post item and builds its subtitle from the account name and the post time.
 * formattedSubtitle wraps a Clock resource for the date with a lambda that post-processes the
 * resolved value.
 */
package de.norrazo.presentation.detail.items

import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.RelativeSizeSpan

import de.norrazo.entities.assets.StringResource
import de.norrazo.entities.story.StoryContentSocial

class StoryDetailSocialMediaItemViewModel(
  val social: StoryContentSocial,
  storyDetailTextLinkMovementMethod: LinkMovementMethod
) : StoryDetailItemViewModel(StoryDetailItemViewModel.Layout.SOCIAL, storyDetailTextLinkMovementMethod) {
  @JvmField val text = social.text
  val date = social.date
  @JvmField val formattedSubtitle = StringResource.PostprocessingString(StringResource.Clock(date)) {
    val accountPrefix = "@${social?.account}"
    // Without a date or a resolved value, only the account prefix is shown and no trailing space
    // is added. For example, account "abc" with value "12:30" gives "@abc 12:30".
    if (date != null && it != null) {
      SpannableStringBuilder()
        .append(accountPrefix)
        .append(
          SpannableString(" $it").apply {
            // The span covers the whole appended part, including its leading space, and scales it
            // to 85% of the text size.
            setSpan(RelativeSizeSpan(0.85f), 0, length, 0)
          }
        )
    } else {
      SpannableString(accountPrefix)
    }
  }
}
