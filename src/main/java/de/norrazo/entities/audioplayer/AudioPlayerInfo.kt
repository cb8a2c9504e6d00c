/*
 * Describes one track for the audio player: ids, URLs, labels, a livestream flag and optional
 * tracking data.
 */
package de.norrazo.entities.audioplayer

import de.norrazo.entities.story.AudioTrackingData

data class AudioPlayerInfo(
    val audioId: String,
    val audioUrl: String,
    val teaserImageUrl: String,
    val topLine: String,
    val title: String,
    val isLivestream: Boolean,
    val trackingData: AudioTrackingData?
) {
    /**
     * Secondary constructor for non-live audio, which passes false as isLivestream.
     */
    constructor(
        audioId: String,
        audioUrl: String,
        teaserImageUrl: String,
        topLine: String,
        title: String,
        trackingData: AudioTrackingData?
    ) : this(audioId, audioUrl, teaserImageUrl, topLine, title, false, trackingData)
}
