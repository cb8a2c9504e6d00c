/*
 * Wraps the shared OkHttpClient that CoilProviderInitLambda hands to Coil's image loader.
 */
package de.norrazo.feature_common.providers

import de.norrazo.interactor.SettingsUseCase

import okhttp3.OkHttpClient

class OkHttpClientProvider(val okHttpClient: OkHttpClient,
                           settingsUseCase: SettingsUseCase)
