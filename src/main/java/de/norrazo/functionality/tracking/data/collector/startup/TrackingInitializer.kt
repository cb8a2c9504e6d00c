/*
 * Runs as an App Startup initializer. It fetches the Hilt entry point through the application
 * context and asks it for appLaunchTracker. If no application context is available, it logs
 * instead.
 */
package de.norrazo.functionality.tracking.data.collector.startup

import android.content.Context
import androidx.startup.Initializer
import dagger.hilt.android.EntryPointAccessors
import app.lazy.TrackingEntryPoint
import logging.Logger2

@Suppress("unused")
class TrackingInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        context.applicationContext?.let {
            // Requesting the instance makes the component create it at startup
            EntryPointAccessors.fromApplication(it, TrackingEntryPoint::class.java).appLaunchTracker()
        } ?: Logger2.v("applicationContext is null, cannot create TrackingEntryPoint")
    }

    /**
     * The empty list means no other initializer has to run before this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = listOf()
}
