/*
 * Builds video players for the VideoPlayer.Factory interface; each getInstance call returns a new
 * ExoplayerVideoPlayer wired to the same context, cast service, tracking use case and audio focus
 * controller.
 */
package de.norrazo.feature_video_player.video

import android.content.Context
import de.norrazo.interactor.controller.AudioFocusController
import de.norrazo.interactor.tracking.MediaTrackingUseCase
import de.norrazo.interactor.video.VideoPlayer

class VideoPlayerFactoryImpl(
    val context: Context,
    val castService: CastService,
    val mediaTrackingUseCase: MediaTrackingUseCase,
    val audioFocusController: AudioFocusController
) : VideoPlayer.Factory {
    override fun getInstance(): ExoplayerVideoPlayer {
        return ExoplayerVideoPlayer(context, castService, mediaTrackingUseCase, audioFocusController)
    }
}
