/*
 * Registers the tracking handler as a single instance built from the Android context and an
 * injected AppData.
 */
package de.norrazo.android.feature.tracking.atinternet

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

object Koin {
    val atinternetTrackingModule = module {
        single { ATInternetTrackingHandler(androidContext(), get()) }
    }
}
