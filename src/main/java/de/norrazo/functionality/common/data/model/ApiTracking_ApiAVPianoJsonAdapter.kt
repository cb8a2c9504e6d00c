/*
 * Converts an ApiTracking.ApiAVPiano to and from a JSON object with three keys, handing each value
 * to an adapter that Moshi supplies when this adapter is built. fromJson reads the object key by
 * key into three locals and builds the value only after the closing brace. toJson writes the same
 * three keys in a fixed order. The nested config and avContent objects are handled by the adapters
 * Moshi resolves for those types.
 */
package de.norrazo.functionality.common.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiTracking_ApiAVPianoJsonAdapter(moshi: Moshi) : JsonAdapter<ApiTracking.ApiAVPiano>() {
    /**
     * A key's position in this list is the index that selectName returns: 0 is config, 1 is
     * avContent and 2 is isEnabled, matching the branches in fromJson. Reordering the list without
     * changing those branches would put values in the wrong slot.
     */
    private val options = JsonReader.Options.of("config", "avContent", "isEnabled")

    private val configAdapter = moshi.adapter<ApiTracking.ApiAVPiano.ApiAVPianoConfig?>(ApiTracking.ApiAVPiano.ApiAVPianoConfig::class.java,
        emptySet(), "config")

    private val avContentAdapter = moshi.adapter<ApiTracking.ApiAVPiano.ApiAVContent?>(ApiTracking.ApiAVPiano.ApiAVContent::class.java,
        emptySet(), "avContent")

    /**
     * The boxed Boolean type lets an absent isEnabled stay null instead of becoming false.
     */
    private val isEnabledAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isEnabled")

    override fun fromJson(reader: JsonReader): ApiTracking.ApiAVPiano {
        reader.beginObject()
        var config: ApiTracking.ApiAVPiano.ApiAVPianoConfig? = null
        var avContent: ApiTracking.ApiAVPiano.ApiAVContent? = null
        var isEnabled: Boolean? = null
        // A key missing from the JSON leaves its local null. A key that appears twice overwrites
        // the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> config = configAdapter.fromJson(reader)
                1 -> avContent = avContentAdapter.fromJson(reader)
                2 -> isEnabled = isEnabledAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 without consuming the name, so the name must be
                    // skipped before its value, or the reader falls out of step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiTracking.ApiAVPiano(
            config = config,
            avContent = avContent,
            isEnabled = isEnabled
        )
    }

    /**
     * A null top-level value is rejected rather than written. The message tells callers to use
     * nullSafe() when they need to write null.
     */
    override fun toJson(writer: JsonWriter, value_: ApiTracking.ApiAVPiano?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("config")
        configAdapter.toJson(writer, value_.config)
        writer.name("avContent")
        avContentAdapter.toJson(writer, value_.avContent)
        writer.name("isEnabled")
        isEnabledAdapter.toJson(writer, value_.isEnabled)
        writer.endObject()
    }

    /**
     * Capacity 44 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(", 22
     * for the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ApiTracking.ApiAVPiano").append(')')
    }
}
