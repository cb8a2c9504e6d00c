/*
 * Converts ApiTracking.ApiAgf.ApiAgfMetaDataSDK to and from a JSON object with two string keys,
 * censuscategory and livestream. Both keys are read and written through one String adapter from
 * Moshi. Unknown keys are skipped on read, and toJson writes both names in a fixed order.
 */
package de.norrazo.functionality.common.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiTracking_ApiAgf_ApiAgfMetaDataSDKJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiTracking.ApiAgf.ApiAgfMetaDataSDK>() {
    /**
     * Index 0 is censuscategory and index 1 is livestream, matching the branches in fromJson.
     */
    private val options = JsonReader.Options.of("censuscategory", "livestream")

    /**
     * This adapter is labelled censuscategory but also reads and writes livestream.
     */
    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "censuscategory")

    override fun fromJson(reader: JsonReader): ApiTracking.ApiAgf.ApiAgfMetaDataSDK {
        reader.beginObject()
        var censuscategory: String? = null
        var livestream: String? = null
        // A repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> censuscategory = stringAdapter.fromJson(reader)
                1 -> livestream = stringAdapter.fromJson(reader)
                -1 -> {
                    // selectName left the unmatched name in place, so both the name and its value
                    // must be skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys absent from the JSON reach the constructor as null.
        return ApiTracking.ApiAgf.ApiAgfMetaDataSDK(censuscategory = censuscategory, livestream =
        livestream)
    }

    override fun toJson(writer: JsonWriter, value_: ApiTracking.ApiAgf.ApiAgfMetaDataSDK?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("censuscategory")
        stringAdapter.toJson(writer, value_.censuscategory)
        writer.name("livestream")
        stringAdapter.toJson(writer, value_.livestream)
        writer.endObject()
    }

    /**
     * Capacity 58 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 36
     * for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("ApiTracking.ApiAgf.ApiAgfMetaDataSDK").append(')')
    }
}
