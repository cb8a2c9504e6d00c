/*
 * Declares a Koin module that builds one shared PianoTrackingHandler from the Android context and
 * two dependencies resolved by Koin.
 */
package de.renvivex.android.fw.piano.tracking

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val pianoTrackingModule = module {
    // Koin creates the handler on first request and reuses that instance afterward.
    single {
        PianoTrackingHandler(
            context = androidContext(),
            appData = get(),
            settingsUseCase = get(),
        )
    }
}
