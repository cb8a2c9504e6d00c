/*
 * Holds a quote item's content and author; hasAuthor is false when the author is null or empty.
 */
package de.norrazo.presentation.detail.items

import android.text.TextUtils
import android.text.method.LinkMovementMethod

class StoryDetailQuoteItemViewModel(@JvmField val content: String?, @JvmField val author: String?, linkMovementMethod: LinkMovementMethod) :
	StoryDetailItemViewModel(Layout.QUOTE, linkMovementMethod) {
	@JvmField val hasAuthor = !TextUtils.isEmpty(author)
}
