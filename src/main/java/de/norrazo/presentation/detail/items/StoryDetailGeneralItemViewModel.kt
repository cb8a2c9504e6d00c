/*
 * Holds a generic embed item's url and a height that starts at 350. The height is then scaled from
 * the screen width and the device type's aspect ratio, when one is given. After each page load the
 * injected listener passes message heights to the bridge, so the page can resize the item.
 */
package de.norrazo.presentation.detail.items

import android.text.method.LinkMovementMethod
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.MutableLiveData

import de.norrazo.entities.enums.DeviceType
import de.norrazo.entities.story.StoryContentGeneral

import kotlin.math.roundToInt

class StoryDetailGeneralItemViewModel(general: StoryContentGeneral, linkMovementMethod: LinkMovementMethod, type: DeviceType, screenWidth: Int) : StoryDetailItemViewModel(Layout.GENERAL_EMBED, linkMovementMethod) {

	val height = MutableLiveData(350)
	val url = general.url

	init {
		val aspectRatio = when (type) {
			DeviceType.TABLET -> general.tabletAspectRatio
			DeviceType.PHONE -> general.phoneAspectRatio
		}

		aspectRatio?.let {
			// Height is width divided by the ratio, rounded: 1080 / 1.5 = 720.
			height.postValue((screenWidth / it).roundToInt())
		}
	}

	val webinterface = WebInterface()

	val customWebViewClient = object : WebViewClient() {

		override fun onPageFinished(view: WebView?, url: String?) {
			// Sends the height field of each message that has one to the bridge, whose object must be named
			// "Android".
			view?.evaluateJavascript("window.addEventListener('message', (event) => {if (event.data && event.data.height != null) Android.handleEvent(event.data.height)})", null)
			super.onPageFinished(view, url)
		}
	}


	inner class WebInterface {
		@JavascriptInterface
		fun handleEvent(newHeight: Int) {
			// postValue is used because bridge calls arrive off the main thread.
			height.postValue(newHeight)
		}
	}

}
