/*
 * Koin module for story details: one shared AudioPlayerController backed by
 * AndroidAudioPlayerController, and ZipCodePickViewModel, both built from dependencies that Koin
 * resolves through get().
 */
package de.norrazo.feature_story_detail

import de.norrazo.interactor.controller.AudioPlayerController
import de.norrazo.feature_story_detail.audio_player.AndroidAudioPlayerController
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val storyDetailsModule =
    module {
        single<AudioPlayerController>() { AndroidAudioPlayerController(get(), get(), get(), get()) }
        viewModel { ZipCodePickViewModel(get(), get(), get()) }
    }
