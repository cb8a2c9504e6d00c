/*
 * Holds web player settings decoded from JSON, where only baseUrl is required. Every other
 * property is nullable and defaults to null, so a key left out stays distinguishable from an
 * explicit false or zero. hlsOptimizationLevel is read through AbrModeSerializer instead of its
 * type's own serializer.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * baseUrl has no default, so decoding input that lacks this key fails with a
 * MissingFieldException.
 */
@Serializable
data class WebConfig(
    @SerialName("baseUrl")
    val baseUrl: String,
    @SerialName("hlsOptimizationLevel")
    @Serializable(with = AbrModeSerializer::class) val hlsOptimizationLevel: AbrMode? = null,
    @SerialName("forcedVolumePercent")
    val forcedVolumePercent: Double? = null,
    @SerialName("isForcedAutoplay")
    val isForcedAutoplay: Boolean? = null,
    @SerialName("enablePostMessage")
    val enablePostMessage: Boolean? = null,
    @SerialName("enableMaturityLogin")
    val enableMaturityLogin: Boolean? = null,
    @SerialName("disablePosterImage")
    val disablePosterImage: Boolean? = null,
    @SerialName("disablePosterTitle")
    val disablePosterTitle: Boolean? = null,
    @SerialName("enableBackButton")
    val enableBackButton: Boolean? = null,
    @SerialName("showBackButtonAsClose")
    val showBackButtonAsClose: Boolean? = null,
    @SerialName("allowBackButtonInFullscreen")
    val allowBackButtonInFullscreen: Boolean? = null,
    @SerialName("disableBackButtonTitle")
    val disableBackButtonTitle: Boolean? = null,
    @SerialName("isAudioSticky")
    val isAudioSticky: Boolean? = null,
    @SerialName("showFavoriteSelector")
    val showFavoriteSelector: Boolean? = null,
    @SerialName("isForcedVideoView")
    val isForcedVideoView: Boolean? = null
) {
    /**
     * An empty companion still gives a target for companion extension functions and the generated
     * serializer().
     */
    companion object
}
