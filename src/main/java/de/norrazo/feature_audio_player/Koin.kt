/*
 * Registers the audio player manager and playlist manager as Koin singletons, so every lookup
 * shares one instance.
 */
package de.norrazo.feature_audio_player

import de.norrazo.interactor.audio_player.AudioPlayerManager
import de.norrazo.interactor.audio_player.AudioPlayerPlaylistManager
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val audioPlayerModule = module {
    single<AudioPlayerManager> {
        // Both get() calls are resolved from the Koin container at first lookup.
        AudioPlayerManagerImpl(androidContext(), get(), get())
    }

    single<AudioPlayerPlaylistManager> {
        AudioPlayerPlaylistManagerImpl()
    }
}
