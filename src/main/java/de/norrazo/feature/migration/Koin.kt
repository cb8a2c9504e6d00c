/*
 * Declares a Koin module that binds the old-settings and old-favorites provider interfaces to
 * singletons built from the Android context.
 */
package de.norrazo.feature.migration

import de.norrazo.feature.migration.appv2.OldSettingsProviderImpl
import de.norrazo.feature.migration.appv2.favorites.OldFavoritesProviderImpl
import de.norrazo.interactor.providers.OldFavoritesProvider
import de.norrazo.interactor.providers.OldSettingsProvider
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val migrationModule = module {
    // Because this is a single, the provider's lazily read old settings are built once and then
    // reused.
    single<OldSettingsProvider> { OldSettingsProviderImpl(androidContext()) }
    single<OldFavoritesProvider> { OldFavoritesProviderImpl(androidContext()) }
}
