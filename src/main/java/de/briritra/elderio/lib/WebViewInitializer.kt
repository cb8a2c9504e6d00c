/*
 * Starts WebViewWarmup with the given context on an IO coroutine, so create returns at once; the
 * initializer declares no dependencies on other initializers.
 */
package de.briritra.elderio.lib

import android.content.Context
import androidx.startup.Initializer
import app.playback2.WebViewWarmup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WebViewInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        CoroutineScope(Dispatchers.IO).launch {
            WebViewWarmup(context)
        }
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }
}
