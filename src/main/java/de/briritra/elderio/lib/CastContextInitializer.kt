package de.briritra.elderio.lib

import android.content.Context
import android.util.Log
import androidx.startup.Initializer
import app.common.getApplicationInfoWithMetaData
import app.common.isTV
import com.google.android.gms.cast.framework.CastContext
import java.util.concurrent.Executors

class CastContextInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        // Cast is not set up on TV devices.
        if (context.isTV) {
            Log.i("[ARDP][CastContextInitializer]", "skipped on TV")
        } else {
            try {
                val applicationContext = context.applicationContext
                val castOptionsProviderClassName =
                    context.getApplicationInfoWithMetaData().metaData
                        .getString("com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME")
                // The shared CastContext needs the options provider named in the manifest
                // meta-data, so setup is skipped without one.
                if (!castOptionsProviderClassName.isNullOrBlank()) {
                    Log.i(
                        "[ARDP][CastContextInitializer]",
                        "warming up with CastOptionsProvider: $castOptionsProviderClassName"
                    )
                    // This overload loads the context on a single background thread without
                    // blocking startup. The result is not kept.
                    val executor = Executors.newSingleThreadExecutor()
                    CastContext.getSharedInstance(applicationContext, executor)
                    executor.shutdown()
                } else {
                    Log.i("[ARDP][CastContextInitializer]", "no cast options provider found - skip init")
                }
            } catch (thr: Throwable) {
                // Any failure is only logged, so app startup continues.
                Log.e("[ARDP][CastContextInitializer]", "init failed", thr)
            }
        }
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }
}
