/*
 * Carries the url through a Bundle under the key "url": toBundle writes it, and fromBundle reads
 * it and throws IllegalArgumentException when the key is absent or null, so a missing address
 * fails at once.
 */
package de.norrazo.ui.webview

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments of [WebViewFragment]: the address that it shows.
 */
data class WebViewFragmentArgs(val url: String) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putString("url", url) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebViewFragmentArgs {
            bundle.classLoader = WebViewFragmentArgs::class.java.classLoader
            val url = bundle.getString("url")
                ?: throw IllegalArgumentException("Required argument \"url\" is missing or null")
            return WebViewFragmentArgs(url)
        }
    }
}
