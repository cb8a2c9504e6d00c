/*
 * Builds a list item view model with one child per list entry. Each child turns its HTML content
 * into a spannable via the HtmlConverter and reads the link type and url at offset 0. All children
 * share the parent's converter and navigation event.
 */
package de.norrazo.presentation.detail.items

import android.text.method.LinkMovementMethod

import de.norrazo.entities.navigation.Screen
import de.norrazo.entities.story.StoryContentList
import de.norrazo.interactor.general.HtmlConverter
import de.norrazo.presentation.general.LifeCycleItem
import de.norrazo.presentation.general.SingleLiveEvent

class StoryDetailListItemViewModel(list: StoryContentList, val htmlProvider: HtmlConverter, val navigationCommand: SingleLiveEvent<Screen>, linkMovementMethod: LinkMovementMethod) :
	StoryDetailItemViewModel(Layout.LIST, linkMovementMethod) {

	class StoryDetailListItemItemViewModel(content: String, source: String, @JvmField val htmlProvider: HtmlConverter, @JvmField val navigationCommand: SingleLiveEvent<Screen>) : LifeCycleItem() {
		@JvmField var type: String? = null
		@JvmField var url: String? = null
		@JvmField var text: String

		init {
			val annotatedString = htmlProvider.getSpannable(content)
			type = htmlProvider.getLinkTypeFromSpan(annotatedString, 0)
			url = htmlProvider.getLinkUrlFromSpan(annotatedString, 0)
			// With a source, text is the spannable's string plus " | source"; without one, the raw
			// HTML content is kept.
			text = if (source.isNotEmpty()) "$annotatedString | $source" else content
		}
	}

	@JvmField val title = list.title

	/**
	 * A null item list gives null items, and null entries become children built from empty
	 * strings.
	 */
	val items = list.items?.map {
		StoryDetailListItemItemViewModel(it?.content.orEmpty(), it?.source.orEmpty(), htmlProvider, navigationCommand)
	}

}
