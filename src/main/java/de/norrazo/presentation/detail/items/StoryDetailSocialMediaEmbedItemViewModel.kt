/*
 * Backs a social-media embed item whose WebView height follows the size the embed reports. After
 * each page load, the client injects a message listener that forwards event.data.height to
 * Android.handleEvent. That call only reaches the WebInterface if the view registers webinterface
 * under the name Android. Positive heights are posted into height, which the view can observe to
 * resize itself.
 */
package de.norrazo.presentation.detail.items

import android.text.method.LinkMovementMethod
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.MutableLiveData

import de.norrazo.entities.navigation.Screen
import de.norrazo.entities.story.StoryContentSocialEmbed
import de.norrazo.presentation.general.SingleLiveEvent

class StoryDetailSocialMediaEmbedItemViewModel(
  val storyContent: StoryContentSocialEmbed,
  val navigationCommand: SingleLiveEvent<Screen>,
  storyDetailTextLinkMovementMethod: LinkMovementMethod
) : StoryDetailItemViewModel(StoryDetailItemViewModel.Layout.SOCIAL_EMBED, storyDetailTextLinkMovementMethod) {
  val htmlEmbedData = storyContent.htmlEmbedData
  /**
   * The height starts at 350 and keeps that value until the embed reports a positive size.
   */
  val height = MutableLiveData(350)

  inner class WebInterface {
    @JavascriptInterface
    fun handleEvent(newHeight: Int) {
      // Zero and negative values are ignored, so the last good height stays in place.
      if (newHeight > 0) {
        // postValue is used because JavascriptInterface methods run on a WebView background
        // thread, where setValue would throw.
        height.postValue(newHeight)
      }
    }
  }

  val webinterface = WebInterface()

  // Forwards the height reported by the embed via postMessage to the WebInterface
  val customWebViewClient: WebViewClient = object : WebViewClient() {
    // The listener is injected again after every finished load, because each new page starts
    // without it.
    override fun onPageFinished(view: WebView?, url: String?) {
      view?.evaluateJavascript(
        "window.addEventListener('message', " +
          "(event) => {Android.handleEvent(event.data.height)})",
        null
      )
      super.onPageFinished(view, url)
    }
  }
}
