/*
 * Runs at app startup through androidx Startup. It gets the Hilt entry point from the Application,
 * casts it to AppComponent, and constructs FirebaseConfig using the component's config source
 * provider. No dependencies are declared, so no other initializer is ordered before it.
 */
package de.norrazo.functionality.firebase.config.data.startup

import android.content.Context
import androidx.startup.Initializer
import checks.Checks
import dagger.hilt.EntryPoints
import dagger.hilt.android.internal.Contexts
import app.dependency.AppComponent
import app.config.ConfigSource as FirebaseConfigEntryPoint
import app.solvovex.SolvoVexStore as FirebaseConfig

class FirebaseConfigInitializer: Initializer<Unit> {
  override fun dependencies(): List<Class<out Initializer<*>>> {
    return emptyList()
  }

  override fun create(context: Context) {
    // If applicationContext is null, the let block is skipped and Checks.fail runs instead.
    context.applicationContext?.let { app ->
      val component =
        EntryPoints.get(
          Contexts.getApplication(app.applicationContext),
          FirebaseConfigEntryPoint::class.java
        ) as AppComponent

      // Constructed for its side effects; the instance is not kept.
      FirebaseConfig(component.configSourceProvider.get())
    } ?: Checks.fail("applicationContext is null, cannot create CrashlyticsEntryPoint")
  }
}
