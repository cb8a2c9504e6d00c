package app.playback2

import app.model.SharedSerializers
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * A web player event that carries its type alone: the media session's caption toggle sends
 * "AddonUntertitel.hideSubtitles" as a TextEvent and "AddonUntertitel.showSubtitles" as a
 * [ShowSubtitlesEvent]. The mask is not used.
 */
@Serializable
open class TextEvent(@Transient private val type: String = "", @Transient private val mask: Int = 0) :
    SerializedValue(type) {
    fun toJson(): String = SharedSerializers.json.encodeToString(serializer(), this)
}

/** The caption toggle's event that turns the subtitles on. */
@Serializable
class ShowSubtitlesEvent(@Transient private val name: String = "", @Transient private val flags: Int = 0) :
    TextEvent(name, flags)
