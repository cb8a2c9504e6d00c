/*
 * Serializable live-stream DVR window with optional availability bounds.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
public data class LiveConfig(
    val dvrWindowSeconds: Double,
    val availFromDateTime: String? = null,
    val availToDateTime: String? = null
) {
    /**
     * The no-argument form uses a 100-second DVR window and no availability bounds.
     */
    public constructor() : this(100.0, null, null)
}
