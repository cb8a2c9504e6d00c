/*
 * Audio tracking values held as strings that default to empty, plus an optional type and Piano
 * data that default to null.
 */
package de.norrazo.entities.story

/**
 * Private properties still take part in equals, hashCode, toString and copy, but can't be read
 * from outside.
 */
data class AudioTrackingData(
    val sid: String = "",
    val src: String = "",
    val ctp: String = "",
    private val pdt: String = "",
    private val otp: String = "",
    val cid: String = "",
    private val pti: String = "",
    val bcr: String = "",
    private val type: String? = null,
    val pianoTrackingData: PianoAudioTrackingData? = null)
