/*
 * Converts ApiTracking.ApiAVPiano.ApiAtiTagConfig to and from a three-key JSON object holding an
 * integer site and two strings. One String adapter serves both string keys. The JSON key
 * addEventURL maps to the constructor parameter addEventUrl in fromJson and back again in toJson.
 */
package de.norrazo.functionality.common.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiTracking_ApiAVPiano_ApiAtiTagConfigJsonAdapter(moshi: Moshi) : JsonAdapter<ApiTracking.ApiAVPiano.ApiAtiTagConfig>() {
    /**
     * Index 2 is spelled addEventURL, and matching is exact, so a JSON key "addEventUrl" would be
     * skipped.
     */
    private val options = JsonReader.Options.of("site", "collectDomain", "addEventURL")

    /**
     * The boxed Int type keeps a missing site null. A value with a fraction or outside the Int
     * range is rejected by Moshi's int handling.
     */
    private val integerAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "site")

    private val stringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "collectDomain")

    override fun fromJson(reader: JsonReader): ApiTracking.ApiAVPiano.ApiAtiTagConfig {
        reader.beginObject()
        var site: Int? = null
        var collectDomain: String? = null
        var addEventURL: String? = null
        // Unknown keys are skipped, and a repeated key keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> site = integerAdapter.fromJson(reader)
                1 -> collectDomain = stringAdapter.fromJson(reader)
                2 -> addEventURL = stringAdapter.fromJson(reader)
                -1 -> {
                    // The unmatched name was not consumed by selectName, so it is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // addEventURL is read into addEventURL and passed on as addEventUrl. Absent keys arrive as
        // null.
        return ApiTracking.ApiAVPiano.ApiAtiTagConfig(
            site = site,
            collectDomain = collectDomain,
            addEventUrl = addEventURL
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiTracking.ApiAVPiano.ApiAtiTagConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("site")
        integerAdapter.toJson(writer, value_.site)
        writer.name("collectDomain")
        stringAdapter.toJson(writer, value_.collectDomain)
        writer.name("addEventURL")
        stringAdapter.toJson(writer, value_.addEventUrl)
        writer.endObject()
    }

    /**
     * Capacity 60 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 38
     * for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(").append("ApiTracking.ApiAVPiano.ApiAtiTagConfig").append(')')
    }
}
