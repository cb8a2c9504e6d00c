/*
 * Registers one shared NielsenTrackingHandler in Koin, built with the Android application context.
 */
@file:JvmName("Koin")

package de.norrazo.android.feature.tracking.nielsen

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val nielsenTrackingModule = module {
    single { NielsenTrackingHandler(androidContext()) }
}
