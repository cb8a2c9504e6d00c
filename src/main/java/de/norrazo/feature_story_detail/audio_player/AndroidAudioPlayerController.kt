/*
 * Holds at most one AudioPlayer in a LiveData and derives the public state from it with switchMap,
 * so observers follow whichever player is current and see IDLE when there is none. Changes of
 * StorySoundUseCase.hasSound drive loading: when sound exists the story audio is prepared without
 * playing, and when it does not, playback is paused and the current audio is cleared. play and
 * pause also register or remove an audio-focus handler that pauses on focus loss. When the player
 * reports ERROR or COMPLETED it is released and dropped, and a STOP intent goes to
 * BackgroundAudioService if serviceWasStarted is set.
 */
package de.norrazo.feature_story_detail.audio_player

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap

import de.renvivex.logger.Logger
import de.norrazo.entities.story.StoryContentAudio
import de.norrazo.feature_audio_player.BackgroundAudioService
import de.norrazo.interactor.controller.AudioFocusController
import de.norrazo.interactor.controller.AudioFocusHandler
import de.norrazo.interactor.controller.AudioPlayer
import de.norrazo.interactor.controller.AudioPlayerController
import de.norrazo.interactor.storyplayer.StorySoundUseCase
import de.norrazo.interactor.tracking.MediaTrackingUseCase

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class AndroidAudioPlayerController(
    private val context: Context,
    private val soundUseCase: StorySoundUseCase,
    mediaTrackingUseCase: MediaTrackingUseCase,
    private val audioFocusController: AudioFocusController
) : CoroutineScope, AudioPlayerController {

    /**
     * LiveData values are set directly in this class, which LiveData allows only on the main
     * thread.
     */
    override val coroutineContext: CoroutineContext = Dispatchers.Main

    private val audioPlayer = MutableLiveData<AudioPlayer>()

    /**
     * Example: while audioPlayer holds null, state emits IDLE; once a player is set, state mirrors
     * that player's own state LiveData.
     */
    override val state = audioPlayer.switchMap { it?.state ?: MutableLiveData(AudioPlayer.State.IDLE) }

    /**
     * Emits 0 while no player is loaded, otherwise the player's time flow converted to LiveData.
     */
    private val currentTime = audioPlayer.switchMap {
        it?.getCurrentTimeFlow()?.asLiveData() ?: MutableLiveData(0)
    }

    /**
     * The asset currently loaded in the player; playFromUri and the hasSound observer compare
     * against it.
     */
    private val currentAudio = MutableLiveData<StoryContentAudio?>(null)

    private val serviceWasStarted = AtomicBoolean(false)

    init {
        // Launching on Dispatchers.Main posts this block instead of running it during
        // construction, so soundUseCaseObserver and audioFocusHandler, declared below init, are
        // already initialized when it runs; observeForever must also be called on the main thread.
        launch(coroutineContext) {
            state.observeForever { audioPlayerState: AudioPlayer.State? ->
                when (audioPlayerState) {
                    // An error and a normal end are handled alike: the player is torn down so the
                    // next load starts fresh.
                    AudioPlayer.State.ERROR,
                    AudioPlayer.State.COMPLETED -> synchronized(this@AndroidAudioPlayerController) {
                        // Release comes before clearing the value, because once audioPlayer is
                        // null the player can no longer be reached.
                        audioPlayer.value?.release()
                        audioPlayer.value = null
                        currentAudio.postValue(null)
                        synchronized(this@AndroidAudioPlayerController) {
                            // compareAndSet clears the flag while checking it, so one start
                            // produces at most one STOP intent.
                            if (serviceWasStarted.compareAndSet(true, false)) {
                                context.startService(
                                    Intent("STOP", null, context, BackgroundAudioService::class.java)
                                )
                            }
                        }
                    }

                    else -> {
                    }
                }
            }
            // Registered after the state observer, inside the same posted block.
            soundUseCase.hasSound.observeForever(soundUseCaseObserver)
        }
    }

    /**
     * A null asset changes nothing. The new player is built and loaded first; the second also
     * still sees the old player in audioPlayer.value and releases it before the assignment. If
     * asset.stream is null, requireNotNull throws before that, and the previous player and
     * currentAudio stay as they were.
     */
    @Synchronized
    private fun loadAudio(asset: StoryContentAudio?) {
        if (asset != null) {
            audioPlayer.value = AndroidAudioPlayer(context, AudioPlayer.Configuration(asset.audioTrackingData))
                .also { it.loadMedia(requireNotNull(asset.stream)) }
                .also { audioPlayer.value?.release() }
            currentAudio.value = asset
        }
    }

    @Synchronized
    override fun pause() {
        // Removing the focus handler means later focus changes no longer call back into this
        // controller.
        audioPlayer.value?.pause()
        audioFocusController.removeFocusHandler(audioFocusHandler)
    }

    @Synchronized
    override fun play() {
        // The focus handler is registered even when no player is loaded and play has nothing to
        // start.
        audioPlayer.value?.play()
        audioFocusController.setFocusHandler(audioFocusHandler)
    }

    override fun playFromUri(uri: Uri?) {
        // Matches only when the uri's string equals currentAudio's toString; otherwise nothing
        // plays and an error is logged.
        if (uri.toString() == currentAudio.value.toString()) play()
        else Logger.e("can't play from uri without currentAudio matching this uri")
    }

    /*
    Simple helper for creating an observer on the hasSound LiveData that stops the player when
    there is no sound for the article.
     */
    private val soundUseCaseObserver = Observer<Boolean?> { hasSound ->
        if (hasSound == false && state.value != AudioPlayer.State.IDLE) {
            // stop any running sound as we switched to a new article (that does not have sound)
            audioPlayer.value?.pause()
            // Set directly rather than posted, since LiveData observers run on the main thread.
            currentAudio.value = null
            // Inside the lambda, this is the controller, so this shares the monitor with the
            // @Synchronized methods.
            synchronized(this) {
                if (serviceWasStarted.compareAndSet(true, false)) {
                    context.startService(
                        Intent("STOP", null, context, BackgroundAudioService::class.java)
                    )
                }
            }
        } else if (hasSound == true) {
            // Audio is compared with equals, so an equal asset never builds a second player.
            soundUseCase.getAudio()?.let<StoryContentAudio, Unit> { audio ->
                // prepare sound for playback (but do not play directly)
                if (audio == currentAudio.value) {
                    // audio is already the one loaded in the player, ignore
                } else {
                    // new audio, prepare for playback
                    loadAudio(audio)
                }
            }
        }
    }

    /*
    When the audioFocusController indicates that audioFocus was lost, the player is paused.
     */
    private val audioFocusHandler = object : AudioFocusHandler() {
        // Since pause also removes this handler, regaining focus does not resume playback.
        override fun onFocusChanged(hasFocus: Boolean) {
            if (!hasFocus) {
                pause()
            }
        }
    }
}
