/*
 * Holds tracking parameters that Moshi parses from one JSON object. ApiAgf carries player and code
 * strings, and its two nested blocks, ApiClipData and ApiAgfMetaDataSDK, are built in the same
 * pass. Every property is nullable, so missing keys come back as null.
 */
package de.norrazo.functionality.common.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import tracking.TrackingData

/**
 * Implements TrackingData. type appears both here and in ApiClipData, read from separate keys at
 * different nesting levels.
 */
@JsonClass(generateAdapter = true)
data class ApiAgf(
    @Json(name = "playerID") val playerID: String?,
    @Json(name = "clipData") val clipData: ApiClipData?,
    @Json(name = "sfcode") val sfcode: String?,
    @Json(name = "prod") val prod: String?,
    @Json(name = "apn") val apn: String?,
    @Json(name = "agfMetaDataSDK") val agfMetaDataSDK: ApiAgfMetaDataSDK?,
    @Json(name = "type") val type: String?
) : TrackingData {
    /**
     * Every field is a String, length included, so no numeric conversion happens here. The nol_c*
     * names come from the keys by dropping the underscore.
     */
    @JsonClass(generateAdapter = true)
    data class ApiClipData(
        @Json(name = "type") val type: String?,
        @Json(name = "assetid") val assetid: String?,
        @Json(name = "length") val length: String?,
        @Json(name = "title") val title: String?,
        @Json(name = "program") val program: String?,
        @Json(name = "nol_c0") val nolC0: String?,
        @Json(name = "nol_c2") val nolC2: String?,
        @Json(name = "nol_c5") val nolC5: String?,
        @Json(name = "nol_c7") val nolC7: String?,
        @Json(name = "nol_c9") val nolC9: String?,
        @Json(name = "nol_c10") val nolC10: String?,
        @Json(name = "nol_c12") val nolC12: String?,
        @Json(name = "nol_c16") val nolC16: String?,
        @Json(name = "nol_c18") val nolC18: String?
    )

    /**
     * livestream is held as text, not as a Boolean.
     */
    @JsonClass(generateAdapter = true)
    data class ApiAgfMetaDataSDK(
        @Json(name = "censuscategory") val censuscategory: String?,
        @Json(name = "livestream") val livestream: String?
    )
}
