/*
 * Registers the start page's cache provider and player factories as Koin singletons, each get()
 * resolved by its constructor parameter's type, with the combined PlayerFactory exposed only as
 * StoryPlayer.Factory.
 */
@file:JvmName("Koin")

package de.norrazo.feature_start_page

import de.norrazo.feature_start_page.player.ExoStoryPlayer
import de.norrazo.feature_start_page.player.NotNagelPlayer
import de.norrazo.feature_start_page.player.PlayerFactory
import de.norrazo.feature_start_page.player.SimpleCacheProvider
import de.norrazo.feature_start_page.player.elections.ChartPlayer
import de.norrazo.interactor.storyplayer.StoryPlayer
import org.koin.dsl.module

val startPageModule = module {
    single { SimpleCacheProvider(get(), get()) }
    single {
        ExoStoryPlayer.Factory(
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    single {
        ChartPlayer.Factory(
            get(),
            get(),
            get()
        )
    }
    single { NotNagelPlayer.Factory(get(), get(), get()) }
    // The cast makes Koin bind this singleton under StoryPlayer.Factory, so callers must request
    // that type rather than PlayerFactory.
    single {
        PlayerFactory(
            get(),
            get(),
            get(),
        ) as StoryPlayer.Factory
    }
}
