/*
 * Runs at app startup through androidx.startup and builds a TrackingEntryPoint from the Hilt
 * application component. It looks up the component from the application context. It passes in the
 * component's context, app coroutine scope, push controller and client holder, plus one FlowRunner
 * and two SettingFlow objects built from the settings repository. If no application context
 * exists, it only logs a warning.
 */
package de.norrazo.functionality.migration.startup

import android.content.Context
import androidx.startup.Initializer
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.Contexts
import app.dependency.AppComponent
import app.flow3.FlowRunner
import app.flow4.ClientHolder
import app.pager.SettingsRepository
import app.push2.PushController
import kotlinx.coroutines.CoroutineScope
import flow.SettingFlow
import logging.Logger2
import calsator.PodcastDetailConstants
import tracking.TrackingEntryPoint

class MigrationInitializer : Initializer<Unit?> {

    /**
     * An empty list means androidx.startup runs no other initializer before this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    override fun create(context: Context): Unit {
        val appContext = context.applicationContext
        // With no application context, it logs and returns, so startup goes on instead of
        // failing here.
        if (appContext == null) {
            Logger2.warn("applicationContext is null, cannot create TrackingEntryPoint")
            return Unit
        }

        // The entry point is looked up by the PodcastDetailConstants class and then cast to
        // AppComponent, so an object that does not implement it ends create with a
        // ClassCastException.
        val appEntryPoint = EntryPoints.get(
            Contexts.getApplication(appContext.applicationContext),
            PodcastDetailConstants::class.java
        ) as AppComponent

        // The settings repository provider is queried three times, once for the FlowRunner and
        // once for each SettingFlow; the new TrackingEntryPoint is not kept by this method.
        TrackingEntryPoint(
            appEntryPoint.applicationContextModule.applicationContext,
            appEntryPoint.appScopeProvider.get() as CoroutineScope,
            FlowRunner(appEntryPoint.settingsRepositoryProvider.get() as SettingsRepository, 11),
            appEntryPoint.pushControllerProvider.get() as PushController,
            appEntryPoint.clientHolderProvider.get() as ClientHolder,
            SettingFlow(appEntryPoint.settingsRepositoryProvider.get() as SettingsRepository, 1),
            SettingFlow(appEntryPoint.settingsRepositoryProvider.get() as SettingsRepository, 8)
        )

        return Unit
    }
}
