/*
 * Holds one embedded page item's url, slug, height and loading flag. After each page load the
 * client injects a message listener that forwards each action to the bridge, and
 * contentRenderStart clears loading.
 */
package de.norrazo.presentation.detail.items

import android.net.Uri
import android.text.method.LinkMovementMethod
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.MutableLiveData

import de.norrazo.entities.story.StoryContent23Degrees

class StoryDetailDegree23ItemViewModel(degrees: StoryContent23Degrees, linkMovementMethod: LinkMovementMethod) : StoryDetailItemViewModel(Layout.DEGREE23, linkMovementMethod) {

	val url = degrees.url
	val height = MutableLiveData(0)
	/**
	 * Skips leading "embed" segments and takes the next one, so /embed/abc/x gives abc; first()
	 * throws when no segment remains.
	 */
	val slug = Uri.parse(url).pathSegments.asSequence().dropWhile { it == "embed" }.first()
	val loading = MutableLiveData(true)

	val webinterface = WebInterface()

	inner class WebInterface {
		@JavascriptInterface
		fun handleEvent(action: String) {
			if (action == "contentRenderStart") loading.postValue(false)
		}
	}

	val customWebViewClient = object : WebViewClient() {

		override fun onPageFinished(view: WebView?, url: String?) {
			view?.evaluateJavascript("window.addEventListener('message', (event) => {Android.handleEvent(event.data.action)})", null)
			super.onPageFinished(view, url)
		}

	}
}
