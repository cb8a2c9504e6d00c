/*
 * Holds audio tracking values as an immutable data class whose every field has a default, so
 * callers can pass only the named arguments they know.
 */
package de.norrazo.entities.story

import java.util.Date

/**
 * Defaults describe a maximized, non-live item at normal speed: maximized true, isLiveStream
 * false, playbackSpeed 1.0.
 */
data class PianoAudioTrackingData(
    val url: String = "",
    val url_path_1: String? = null,
    val url_path_2: String? = null,
    val url_path_3: String? = null,
    val url_path_4: String? = null,
    val uuid: String = "",
    val region: String? = null,
    val pianoTags: String = "",
    val lastEditorialUpdate: Date? = null,
    val publishingDate: Date? = null,
    val title: String = "",
    val duration: Long = 0,
    val maximized: Boolean = true,
    val isLiveStream: Boolean = false,
    val streamUrl: String? = null,
    val playbackSpeed: Double = 1.0,
    val contentId: String? = null,
    val contentObjectType: String? = null,
    val pageSrc: String? = null,
    val podcastTopline: String = "",
)
