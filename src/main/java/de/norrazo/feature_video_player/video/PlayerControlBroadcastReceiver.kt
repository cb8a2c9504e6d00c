/*
 * Receives PLAY and PAUSE broadcast intents and forwards them to the use case's player, dropping
 * them while videoData is null. Any other action is logged as a warning. The filter property lists
 * both actions for whoever registers this receiver.
 */
package de.norrazo.feature_video_player.video

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import de.renvivex.logger.Logger
import de.norrazo.interactor.video.VideoPlayerUseCase

class PlayerControlBroadcastReceiver(val playerUseCase: VideoPlayerUseCase) : BroadcastReceiver() {

    companion object {
        const val PLAY = "de.norrazo.feature_video_player.video.PLAY"
        const val PAUSE = "de.norrazo.feature_video_player.video.PAUSE"
    }

    val filter = IntentFilter().apply {
        addAction(PLAY)
        addAction(PAUSE)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            PLAY -> {
                if (playerUseCase.videoData == null) {
                    return
                }
                playerUseCase.player.play()
            }
            PAUSE -> {
                if (playerUseCase.videoData == null) {
                    return
                }
                playerUseCase.player.pause()
            }
            else -> {
                // A null intent or null action also lands here and is logged as "Unknown action
                // null".
                Logger.w("Unknown action ${intent?.action}")
            }
        }

    }

}
