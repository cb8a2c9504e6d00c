package de.renvivex.android.fw.firebase.tracking

import android.app.Application
import com.google.firebase.analytics.FirebaseAnalytics
import de.norrazo.entities.AppData
import de.norrazo.interactor.repositories.SettingsRepository
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Koin Factory method for FirebaseTracking
 *
 * Assemble [FirebaseUserProperties] and [FirebaseTrackingHandler] as follows:
 * 1. Get dependencies for setup:
 *   + [FirebaseAnalytics] for the android context
 *   + [SettingsRepository] from Koin
 *   + [AppData] from Koin
 *   + [Application] from Koin
 * 2. create [FirebaseUserProperties] instance and provide it to Koin
 * 3. Let Koin provide the remaining dependencies for [FirebaseTrackingHandler]
 */
val firebaseTrackingModule = module {
    // Declared as single, so every consumer shares one FirebaseUserProperties; getInstance hands
    // both definitions the same FirebaseAnalytics.
    single {
        FirebaseUserProperties(
            firebaseAnalytics = FirebaseAnalytics.getInstance(androidContext()),
            settingsRepository = get(),
            appData = get(),
        )
    }

    single {
        // Each get() resolves by its parameter's type when first requested, so definition order
        // here does not matter.
        FirebaseTrackingHandler(FirebaseAnalytics.getInstance(androidContext()), get(), get(), get())
    }
}
