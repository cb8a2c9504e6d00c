/*
 * Converts ApiTracking.ApiAgf to and from a seven-key JSON object with five string keys plus
 * nested clipData and agfMetaDataSDK objects. A single String adapter is reused for playerID,
 * sfcode, prod, apn and type, while the two nested types go through the adapters Moshi resolves
 * for them. fromJson scans the keys in any order into locals and builds the value after the
 * closing brace. toJson writes every key in options order.
 */
package de.norrazo.functionality.common.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiTracking_ApiAgfJsonAdapter(moshi: Moshi) : JsonAdapter<ApiTracking.ApiAgf>() {
    /**
     * This order fixes the selectName indices 0 to 6 that fromJson uses. Matching is exact and
     * case-sensitive, so "playerId" would not match "playerID".
     */
    private val options = JsonReader.Options.of("playerID",
        "clipData",
        "sfcode",
        "prod",
        "apn",
        "agfMetaDataSDK",
        "type")

    /**
     * The name "playerID" only labels this lookup; the adapter reads and writes all five string
     * properties.
     */
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "playerID")

    /**
     * The nested clipData object is delegated entirely to the adapter Moshi supplies for
     * ApiClipData.
     */
    private val clipDataAdapter = moshi.adapter<ApiTracking.ApiAgf.ApiClipData?>(ApiTracking.ApiAgf.ApiClipData::class.java,
        emptySet(), "clipData")

    /**
     * The nested agfMetaDataSDK object is handled by the adapter Moshi supplies for
     * ApiAgfMetaDataSDK.
     */
    private val agfMetaDataSDKAdapter =
        moshi.adapter<ApiTracking.ApiAgf.ApiAgfMetaDataSDK?>(ApiTracking.ApiAgf.ApiAgfMetaDataSDK::class.java, emptySet(), "agfMetaDataSDK")

    /**
     * A key missing from the input leaves its property null, and a repeated key keeps the last
     * value read.
     */
    override fun fromJson(reader: JsonReader): ApiTracking.ApiAgf {
        reader.beginObject()
        var playerID: String? = null
        var clipData: ApiTracking.ApiAgf.ApiClipData? = null
        var sfcode: String? = null
        var prod: String? = null
        var apn: String? = null
        var agfMetaDataSDK: ApiTracking.ApiAgf.ApiAgfMetaDataSDK? = null
        var type: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> playerID = stringAdapter.fromJson(reader)
                1 -> clipData = clipDataAdapter.fromJson(reader)
                2 -> sfcode = stringAdapter.fromJson(reader)
                3 -> prod = stringAdapter.fromJson(reader)
                4 -> apn = stringAdapter.fromJson(reader)
                5 -> agfMetaDataSDK = agfMetaDataSDKAdapter.fromJson(reader)
                6 -> type = stringAdapter.fromJson(reader)
                -1 -> {
                    // Names that do not match are not consumed by selectName, so the name is
                    // skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments tie each local to its parameter regardless of the order of the options
        // list.
        return ApiTracking.ApiAgf(
            playerID = playerID,
            clipData = clipData,
            sfcode = sfcode,
            prod = prod,
            apn = apn,
            agfMetaDataSDK = agfMetaDataSDK,
            type = type
        )
    }

    /**
     * A null value is rejected outright. Otherwise all seven names are written and each value is
     * handed to its adapter.
     */
    override fun toJson(writer: JsonWriter, value_: ApiTracking.ApiAgf?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("playerID")
        stringAdapter.toJson(writer, value_.playerID)
        writer.name("clipData")
        clipDataAdapter.toJson(writer, value_.clipData)
        writer.name("sfcode")
        stringAdapter.toJson(writer, value_.sfcode)
        writer.name("prod")
        stringAdapter.toJson(writer, value_.prod)
        writer.name("apn")
        stringAdapter.toJson(writer, value_.apn)
        writer.name("agfMetaDataSDK")
        agfMetaDataSDKAdapter.toJson(writer, value_.agfMetaDataSDK)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    /**
     * Capacity 40 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 18
     * for "ApiTracking.ApiAgf" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ApiTracking.ApiAgf").append(')')
    }
}
