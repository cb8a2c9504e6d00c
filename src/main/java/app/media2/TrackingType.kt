/*
 * Describes tracking setups as a serializable closed hierarchy whose one shown variant, Agf,
 * carries nullable strings plus two nested serializable records for clip data and SDK metadata.
 */
package app.media2

import kotlinx.serialization.Serializable

@Serializable
sealed interface TrackingType {

    /**
     * The empty companion lets extension members be declared on TrackingType.Companion.
     */
    companion object

    @Serializable
    data class Agf(
        val playerID: String?,
        val agfClipData: AgfClipData?,
        val sfcode: String?,
        val prod: String?,
        val apn: String?,
        val agfMetaDataSDK: AgfMetaDataSDK?,
    ) : TrackingType {
        @Serializable
        data class AgfClipData(
            val type: String?,
            val assetid: String?,
            val program: String?,
            val length: String?,
            val title: String?,
            val nolC0: String?,
            val nolC2: String?,
            val nolC5: String?,
            val nolC7: String?,
            val nolC9: String?,
            val nolC10: String?,
            val nolC12: String?,
            val nolC16: String?,
            val nolC18: String?,

            )
        @Serializable
        data class AgfMetaDataSDK(
            val censuscategory: String?,
            val livestream: String?,
            )
    }

}
