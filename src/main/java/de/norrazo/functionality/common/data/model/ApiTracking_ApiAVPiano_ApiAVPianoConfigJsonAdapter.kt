/*
 * Converts ApiTracking.ApiAVPiano.ApiAVPianoConfig to and from a JSON object that holds a
 * string-to-string map under dimensionTransform and a list of strings under events. Both value
 * adapters are looked up from Moshi once, at construction. fromJson collects the two properties in
 * any key order and skips unknown keys, and toJson writes them back in a fixed order.
 */
package de.norrazo.functionality.common.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ApiTracking_ApiAVPiano_ApiAVPianoConfigJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiTracking.ApiAVPiano.ApiAVPianoConfig>() {
    private val options = JsonReader.Options.of("dimensionTransform", "events")

    /**
     * This is requested as a MutableMap of String to String, so JSON object keys become String
     * keys and every value is read as a String.
     */
    private val dimensionTransformAdapter = moshi.adapter<Map<String, String>?>(Types.newParameterizedType(
        MutableMap::class.java, String::class.java, String::class.java), emptySet(),
        "dimensionTransform")

    /**
     * The elements are Strings, and the whole list may be absent, which leaves events null.
     */
    private val eventsAdapter = moshi.adapter<List<String>?>(Types.newParameterizedType(
        MutableList::class.java, String::class.java), emptySet(), "events")

    override fun fromJson(reader: JsonReader): ApiTracking.ApiAVPiano.ApiAVPianoConfig {
        reader.beginObject()
        var dimensionTransform: Map<String, String>? = null
        var events: List<String>? = null
        // A repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> dimensionTransform = dimensionTransformAdapter.fromJson(reader)
                1 -> events = eventsAdapter.fromJson(reader)
                -1 -> {
                    // selectName did not consume the unmatched name, so the name is skipped first
                    // and then its entire value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys reach the constructor as null.
        return ApiTracking.ApiAVPiano.ApiAVPianoConfig(dimensionTransform = dimensionTransform, events =
        events)
    }

    override fun toJson(writer: JsonWriter, value_: ApiTracking.ApiAVPiano.ApiAVPianoConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dimensionTransform")
        dimensionTransformAdapter.toJson(writer, value_.dimensionTransform)
        writer.name("events")
        eventsAdapter.toJson(writer, value_.events)
        writer.endObject()
    }

    /**
     * Capacity 61 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 39
     * for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(").append("ApiTracking.ApiAVPiano.ApiAVPianoConfig").append(')')
    }
}
