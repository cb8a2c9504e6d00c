/*
 * Registers one FirebaseRemoteConfigManager in Koin, resolvable both as itself and as
 * AppConfigProvider; because the single is created on first resolution, its fetch starts at that
 * point.
 */
package de.norrazo.feature.remoteconfig

import de.norrazo.interactor.providers.AppConfigProvider
import org.koin.dsl.bind
import org.koin.dsl.module

val remoteConfigModule = module {
    single { FirebaseRemoteConfigManager() } bind AppConfigProvider::class
}
