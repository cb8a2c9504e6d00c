/*
 * Holds the context and OkHttpClientProvider that CoilProviderInitLambda uses to build Coil's
 * loader.
 */
package de.norrazo.feature_common.providers

import android.content.Context

import de.norrazo.interactor.SettingsUseCase

class CoilProvider(val settingsUseCase: SettingsUseCase, val context: Context, val okHttpClientProvider: OkHttpClientProvider)
