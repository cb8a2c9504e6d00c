package de.norrazo.interactor.storyplayer

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import de.norrazo.interactor.controller.AudioFocusController
import de.norrazo.interactor.controller.AudioFocusHandler
import de.norrazo.entities.story.StoryContentAudio

class StorySoundUseCase(
    private val audioFocusController: AudioFocusController
) {
    /**
     * Flag, which represents if the sound for this story is enabled by default by the user.
     */
    val shouldHaveSound = MutableLiveData(false)

    private val hasAudioFocus = MutableLiveData(false)

    /** The audio of the story on screen, which the audio controller loads; null while it has none. */
    private var audio: StoryContentAudio? = null

    fun getAudio() = audio

    /**
     * hasSound is true only while sound is wanted and audio focus is held. Each source reads the
     * other's current value.
     */
    val hasSound = MediatorLiveData<Boolean>().apply {
        addSource(shouldHaveSound) { shouldHaveSound: Boolean? ->
            value = shouldHaveSound == true && hasAudioFocus.value == true
        }

        addSource(hasAudioFocus) { hasAudioFocus: Boolean? ->
            value = shouldHaveSound.value == true && hasAudioFocus == true
        }
    }

    private val requireFocusHandler = object : AudioFocusHandler() {
        override fun onFocusChanged(hasAudioFocus: Boolean) {
            // postValue may be called from any thread; the value is applied on the main thread.
            this@StorySoundUseCase.hasAudioFocus.postValue(hasAudioFocus)
        }
    }

    init {
        // The focus handler is registered only while sound is wanted. The initial false removes it
        // at construction.
        shouldHaveSound.observeForever { shouldHaveSound ->
            if (shouldHaveSound) {
                audioFocusController.setFocusHandler(requireFocusHandler)
            } else {
                audioFocusController.removeFocusHandler(requireFocusHandler)
            }
        }
    }
}
