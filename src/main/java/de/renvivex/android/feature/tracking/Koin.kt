/*
 * Gathers the Koin modules for tracking: the Firebase, Nielsen and Piano modules, plus one that
 * registers a LogTracker, a set of four tracking handlers and one TrackingManagerImpl. The set
 * looks up each handler by its concrete type, so the modules that provide those handlers must be
 * loaded along with this one.
 */
@file:JvmName("Koin")

package de.renvivex.android.feature.tracking

import de.renvivex.android.fw.firebase.tracking.FirebaseTrackingHandler
import de.renvivex.android.fw.firebase.tracking.firebaseTrackingModule
import de.renvivex.android.fw.piano.tracking.PianoTrackingHandler
import de.renvivex.android.fw.piano.tracking.pianoTrackingModule
import de.norrazo.android.feature.tracking.nielsen.NielsenTrackingHandler
import de.norrazo.android.feature.tracking.nielsen.nielsenTrackingModule
import de.norrazo.interactor.tracking.TrackingHandler
import de.norrazo.interactor.tracking.TrackingManager
import de.norrazo.interactor.tracking.TrackingManagerImpl

import org.koin.dsl.module

val trackingModules = listOf(
    firebaseTrackingModule,
    nielsenTrackingModule,
    pianoTrackingModule,
    module {
        single { LogTracker() }
        // Bound as Set<TrackingHandler> so that consumers can ask for all handlers under one type.
        // The four lookups run when the set is first resolved.
        single<Set<TrackingHandler>> {
            setOf(
                get<FirebaseTrackingHandler>(),
                get<NielsenTrackingHandler>(),
                get<LogTracker>(),
                get<PianoTrackingHandler>(),
            )
        }
        // Koin resolves both constructor arguments from their parameter types, and every consumer
        // shares this one instance.
        single<TrackingManager> { TrackingManagerImpl(get(), get()) }
    }
)
