/*
 * Holds one clip's metadata as flat string fields, each mapped by kotlinx.serialization to the
 * JSON key named in its @SerialName. Every property defaults to an empty string, so an absent key
 * decodes as "" instead of failing, and a consumer cannot tell a missing key from one sent empty.
 */
package app.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AGFClipData(
    @SerialName("title")
    val title: String = "",
    @SerialName("program")
    val program: String = "",
    @SerialName("assetid")
    val assetid: String = "",
    @SerialName("length")
    val length: String = "",
    @SerialName("type")
    val type: String = "",
    @SerialName("nolC0")
    val nolC0: String = "",
    @SerialName("nolC2")
    val nolC2: String = "",
    @SerialName("nolC4")
    val nolC4: String = "",
    @SerialName("nolC5")
    val nolC5: String = "",
    @SerialName("nolC7")
    val nolC7: String = "",
    @SerialName("nolC8")
    val nolC8: String = "",
    @SerialName("nolC9")
    val nolC9: String = "",
    @SerialName("nolC10")
    val nolC10: String = "",
    @SerialName("nolC12")
    val nolC12: String = "",
    @SerialName("nolC13")
    val nolC13: String = "",
    @SerialName("nolC14")
    val nolC14: String = "",
    @SerialName("nolC15")
    val nolC15: String = "",
    @SerialName("nolC16")
    val nolC16: String = "",
    @SerialName("nolC18")
    val nolC18: String = "",
    @SerialName("nolC19")
    val nolC19: String = "",
    @SerialName("nolC20")
    val nolC20: String = ""
) {
    /**
     * An empty companion still gives a target for companion extension functions, and the
     * plugin-generated serializer() is reached through it.
     */
    companion object
}
