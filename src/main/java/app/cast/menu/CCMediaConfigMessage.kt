/*
 * Serializable message carrying an optional media collection; the secondary constructor fixes its
 * type to "setMediaCollection".
 */
package app.cast.menu

import app.model.MediaCollection
import kotlinx.serialization.Serializable

@Serializable
data class CCMediaConfigMessage(val type: String, val mc: MediaCollection? = null) {
  constructor(mc: MediaCollection) : this("setMediaCollection", mc)
}
