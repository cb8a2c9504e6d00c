/*
 * Builds the display state for an audio block in a story detail list from a StoryContentAudio,
 * with fallbacks for missing image data. Playback state and progress are derived from a shared
 * AudioPlayerViewModel.
 */
package de.norrazo.presentation.detail.items

import android.text.method.LinkMovementMethod

import androidx.lifecycle.map

import de.norrazo.entities.assets.StringResource
import de.norrazo.entities.audioplayer.AudioPlayerInfo
import de.norrazo.entities.enums.DeviceType
import de.norrazo.entities.story.StoryContentAudio
import de.norrazo.presentation.audio_player.AudioPlayerViewModel

class StoryDetailAudioItemViewModel constructor(
    @JvmField val audio: StoryContentAudio,
    linkMovementMethod: LinkMovementMethod,
    @JvmField val deviceType: DeviceType,
    val audioPlayerViewModel: AudioPlayerViewModel,
    @JvmField val playAudioAction: (AudioPlayerInfo) -> Unit
) : StoryDetailItemViewModel(Layout.AUDIO, linkMovementMethod) {

    /**
     * Plain let rather than ?.let, so a missing image also reaches the check and gets "16:9".
     */
    @JvmField val aspectRatio = audio.image?.aspectRatio.let {
        if (it.isNullOrBlank()) "16:9" else it
    }

    /**
     * Falls back to the preview content description whenever the converted alt text is null.
     */
    @JvmField val altText: StringResource = audio.image?.altText.toRealString()
        ?: StringResource.ContentDescriptionPreview
    @JvmField val imageUrl: StringResource.DeviceDependentString? = audio.image?.deviceDependentUrl
    @JvmField val title: String? = audio.title
    @JvmField val hasTitle: Boolean = !title.isNullOrBlank()
    @JvmField val text: String? = audio.text
    @JvmField val hasText: Boolean = !text.isNullOrBlank()
    @JvmField val iconAltText = StringResource.ContentDescriptionAudioPlay
    /**
     * True only while the player plays and its current audio id equals this audio's hashCode as a
     * string; the id is read only when isPlaying emits.
     */
    @JvmField val isPlaying = audioPlayerViewModel.isPlaying.map {
        it && audioPlayerViewModel.currentPlayingAudioId.value == audio.hashCode().toString()
    }
    /**
     * Taken directly from the player, so it is not limited to this item's audio.
     */
    @JvmField val isBuffering = audioPlayerViewModel.isBuffering
    /**
     * Percent of length, e.g. position 30000 of length 120000 gives 25; a null length divides by
     * 1.
     */
    @JvmField val currentProgress = audioPlayerViewModel.currentPosition.map {
        ((it.toFloat() / (audioPlayerViewModel.length.value ?: 1)) * 100).toInt()
    }
}
