/*
 * Hooks crash reporting into app startup through the androidx.startup Initializer contract. create
 * fetches the Constants entry point from the Hilt application and casts it to AppComponent to
 * reach the CrashlyticsReporter provider. It then starts setup on the reporter's own scope. No
 * dependencies are declared, so no other initializer is ordered before this one.
 */
package de.norrazo.functionality.crashlytics

import android.content.Context
import androidx.startup.Initializer
import dagger.hilt.android.internal.Contexts as ApplicationContexts
import app.constants.Constants
import app.constants.CrashlyticsReporter
import app.dependency.AppComponent
import app.constants.setup
import kotlinx.coroutines.launch
import logging.Logger2
import dagger.hilt.EntryPoints as SettingsComposables

class CrashlyticsInitializer : Initializer<Unit> {
  override fun create(context: Context) {
    context.applicationContext?.let { applicationContext ->
      val component: Constants = SettingsComposables.get(
        ApplicationContexts.getApplication(applicationContext.applicationContext),
        Constants::class.java
      )

      // The entry point is implemented by the generated component, which holds the reporter provider.
      val reporter: CrashlyticsReporter = (component as AppComponent).crashlyticsReporterProvider.get() as CrashlyticsReporter
      // Launching lets create return without waiting for setup to finish.
      reporter.scope.launch { reporter.setup() }
    } ?: Logger2.v("applicationContext is null, cannot create CrashlyticsEntryPoint")
  }

  override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
