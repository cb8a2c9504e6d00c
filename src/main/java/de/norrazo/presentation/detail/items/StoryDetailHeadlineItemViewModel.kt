/*
 * Exposes a headline item whose text loses a wrapping h1 to h4 tag pair.
 */
package de.norrazo.presentation.detail.items

import android.text.method.LinkMovementMethod

import de.norrazo.entities.story.StoryContentHeadline

class StoryDetailHeadlineItemViewModel(headline: StoryContentHeadline, linkMovementMethod: LinkMovementMethod) :
	StoryDetailItemViewModel(Layout.HEADLINES, linkMovementMethod) {
	@JvmField val content = headline.headline?.let {
		if (listOf("<h1>", "<h2>", "<h3>", "<h4>").any { htmlTag -> it.contains(htmlTag) }) {
			// Drops four leading and five trailing characters, so "<h2>Title</h2>" becomes
			// "Title".
			it.drop(4).dropLast(5)
		} else {
			it
		}
	}
}
