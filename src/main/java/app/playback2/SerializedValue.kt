package app.playback2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A message for the web player, tagged with its type: each subclass's serializer writes the key
 * first, as the type field. Kotlin form of SerializedValue.java, whose Kotlin subclasses
 * (SetActiveConnection, SetTargets, ItemSelected, Update) the serialization plugin builds only over
 * a Kotlin superclass; the plugin gives it the companion's serializer.
 */
@Serializable
abstract class SerializedValue(@SerialName("type") @JvmField val key: String) {
    /** The mask is not used. */
    constructor(key: String, mask: Int) : this(key)
}
