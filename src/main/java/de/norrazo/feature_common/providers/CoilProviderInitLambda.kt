/*
 * Given an environment name, resolves it against DebugEnvironment by exact name, builds a Coil
 * ImageLoader and installs it as Coil's global loader. The third environment gets a default
 * builder; every other environment gets a loader that uses the provider's OkHttpClient.
 */
package de.norrazo.feature_common.providers

import coil.Coil
import coil.ImageLoader
import de.norrazo.entities.settings.DebugEnvironment as Environment

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class CoilProviderInitLambda(val coilProvider: CoilProvider) : Lambda<Unit>(1), Function1<String, Unit> {
    override fun invoke(environment: String) {
        val environments = Environment.values()
        // an unknown environment name falls back to the third environment
        when (environments.firstOrNull { it.name == environment } ?: environments[2]) {
            // Comparing with environments[2] means both an exact match of that entry and an
            // unknown name take the default builder.
            environments[2] ->
                ImageLoader.Builder(coilProvider.context).build().also { Coil.setImageLoader(it) }
            else ->
                ImageLoader.Builder(coilProvider.context)
                    .okHttpClient(coilProvider.okHttpClientProvider.okHttpClient)
                    .build()
                    .also { Coil.setImageLoader(it) }
        }
    }
}
