/*
 * Declares a Koin module with four singletons for video playback. Apart from the Android context,
 * each dependency is resolved by type through get() when the singleton is first requested.
 */
package de.norrazo.feature_video_player.video

import de.norrazo.feature_video_player.video.floatinglayout.VideoViewManager
import de.norrazo.interactor.video.VideoPlayer

import org.koin.android.ext.koin.androidContext

object Koin {

    @JvmField
    val videoModule = org.koin.dsl.module {
        single { VideoViewManager(androidContext(), get()) }
        single<VideoPlayer.Factory> {
            VideoPlayerFactoryImpl(get(), get(), get(), get())
        }
        single {
            CastService(androidContext())
        }
        single {
            PlayerControlBroadcastReceiver(get())
        }
    }

}
