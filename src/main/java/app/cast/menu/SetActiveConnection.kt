/*
 * Message carrying the active cast connection and its optional target under a CastMenu message
 * name, encodable to JSON.
 */
package app.cast.menu

import app.playback2.SerializedValue
import app.serialization.sharedSerializer
import kotlinx.serialization.Serializable

@Serializable
internal data class SetActiveConnection(
  val active: CastConnection,
  val target: CastTarget?,
) : SerializedValue("CastMenu.setActiveConnection") {
  fun toJson(): String {
    return sharedSerializer.encodeToString(serializer(), this)
  }
}
