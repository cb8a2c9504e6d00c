/*
 * Moves the video between the full-screen player activity, system picture-in-picture, a floating
 * legacy overlay and a closed state for each requested playback type, and keeps the outcome in the
 * shared VideoViewManager. The branches read the previous state, videoPlayerActivity and the API
 * level, so state is written only at the end, after the checks have used the old value. On API 26
 * and later, full-screen and PIP both go through VideoPlayerActivity. Below 26, PIP builds a
 * LayoutPipBinding, hands it to a LegacyPIPManager and adds it to a window itself.
 */
package de.norrazo.feature_video_player.video.floatinglayout

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import de.norrazo.feature_video_player.databinding.LayoutPipBinding
import de.norrazo.feature_video_player.video.VideoPlayerActivity
import de.norrazo.interactor.video.VideoPlayer
import de.norrazo.interactor.video.VideoPlayerUseCase.PlaybackType

internal class PlaybackTypeChangeHandler(
    private val manager: VideoViewManager
) : (PlaybackType) -> Unit {


    override fun invoke(playbackType: PlaybackType) {
        with(manager) {
            when (playbackType) {
                PlaybackType.FULLSCREEN -> {
                    // Acts only if the state is not already full-screen, or if no player activity
                    // is registered even though the state says it is.
                    if (state != PlaybackType.FULLSCREEN || videoPlayerActivity == null) {

                        // Skips navigation when coming from PIP on API 26+ with the player
                        // activity in picture-in-picture mode. A null activity makes the mode
                        // check true, so navigation still happens in that case.
                        if (state != PlaybackType.PIP || Build.VERSION.SDK_INT < 26 || videoPlayerActivity?.isInPictureInPictureMode != false) {

                            clearViews()
                            VideoPlayerActivity.navigateToPlayerActivity(
                                    latestActivity ?: context,
                                    false
                            )
                        }
                    }
                }
                PlaybackType.PIP -> {
                    if (Build.VERSION.SDK_INT >= 26) {
                        // Nothing to do while the player activity is already shown in picture-in-picture mode
                        if (state != PlaybackType.PIP ||
                                videoPlayerActivity?.isInPictureInPictureMode != true ||
                                videoPlayerActivity?.isFinishing != false
                        ) {
                            // Also reached when the state says PIP but the activity has left
                            // picture-in-picture or is finishing. It passes true here, where the
                            // full-screen branch passes false.
                            VideoPlayerActivity.navigateToPlayerActivity(
                                    latestActivity ?: context,
                                    true
                            )
                        }
                    } else {
                        clearViews()
                        val binding = LayoutPipBinding.inflate(LayoutInflater.from(context))
                        val player: VideoPlayer = playerUseCase.player

                        pipManager = LegacyPIPManager(
                                context,
                                binding.rootContainer,
                                {
                                    player.bindTo(binding.player)
                                },
                                {
                                    player.unbindFrom(binding.player)
                                },
                                playerUseCase.hasExternalPiP.value == true
                        )

                        binding.play.setOnClickListener { player.play() }
                        binding.pause.setOnClickListener { player.pause() }
                        binding.close.setOnClickListener { playerUseCase.setPlaybackType(PlaybackType.CLOSED) }
                        binding.fullscreen.setOnClickListener {
                            playerUseCase.setPlaybackType(
                                    PlaybackType.FULLSCREEN
                            )
                        }

                        // Without a window token from the latest activity, only the state is
                        // recorded and the method returns, so pipViewBinding stays null and the
                        // play and pause buttons are not set.
                        pipManager?.let { legacyPipManager ->
                            val token = latestActivity?.window?.decorView?.windowToken
                            if (token == null) {
                                state = playbackType
                                return
                            }
                            // Locks the manager so that removing any old view, replacing the
                            // params and re-adding the view happen as one step.
                            synchronized(legacyPipManager) {
                                legacyPipManager.removeView()
                                // 2002: above other apps, 1003: attached to the app window
                                val windowType = if (legacyPipManager.drawOutsideApp) 2002 else 1003
                                val params = WindowManager.LayoutParams(-2, -2, windowType, 17170984, -3)
                                params.x = 0
                                params.y = 0
                                legacyPipManager.params = params
                                legacyPipManager.addViewToWindow(token)
                                legacyPipManager.makeViewMovable(legacyPipManager.view, legacyPipManager.params)
                                legacyPipManager.onShow()
                            }
                        }

                        // An unknown playing value counts as paused, so the play button shows and
                        // the pause button is hidden.
                        val isPlaying = playerUseCase.player.isPlaying().value ?: false

                        pipViewBinding = binding

                        pipViewBinding?.let {
                            it.play.visibility = if (isPlaying) View.GONE else View.VISIBLE
                            it.pause.visibility = if (isPlaying) View.VISIBLE else View.GONE
                        }
                    }
                }
                PlaybackType.CLOSED -> {
                    // Releases the player before clearing the views; clearing also finishes the
                    // player activity if it is not already finishing.
                    playerUseCase.player.release()
                    clearViews()
                }
            }
            state = playbackType
        }
    }

}
