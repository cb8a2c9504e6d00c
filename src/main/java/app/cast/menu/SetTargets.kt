/*
 * Message listing the available cast targets under a CastMenu message name; toJson encodes it with
 * the shared serializer.
 */
package app.cast.menu

import app.playback2.SerializedValue
import app.serialization.sharedSerializer
import kotlinx.serialization.Serializable

@Serializable
internal data class SetTargets(
  val targets: List<CastTarget>,
) : SerializedValue("CastMenu.setCastTargets") {
  fun toJson(): String {
    return sharedSerializer.encodeToString(serializer(), this)
  }
}
