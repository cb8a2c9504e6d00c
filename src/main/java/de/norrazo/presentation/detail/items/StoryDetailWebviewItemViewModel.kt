/*
 * Wraps raw HTML story content for a WEBVIEW detail item. It exposes the markup string and the
 * CustomWebViewClient that the view uses when loading it.
 */
package de.norrazo.presentation.detail.items

import android.text.method.LinkMovementMethod

import de.norrazo.entities.story.StoryContentHtml
import de.norrazo.presentation.webview.CustomWebViewClient

class StoryDetailWebviewItemViewModel(
  html: StoryContentHtml,
  storyDetailTextLinkMovementMethod: LinkMovementMethod,
  @JvmField val customWebViewClient: CustomWebViewClient
) : StoryDetailItemViewModel(StoryDetailItemViewModel.Layout.WEBVIEW, storyDetailTextLinkMovementMethod) {
  /**
   * Inside this initializer, html refers to the constructor parameter, which shadows the property
   * of the same name.
   */
  @JvmField val html: String = html.html
}
