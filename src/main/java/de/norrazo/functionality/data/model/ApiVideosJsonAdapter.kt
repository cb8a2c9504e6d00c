/*
 * Converts between JSON objects and ApiVideos, reading the keys "type" and "channels" into the
 * matching properties. fromJson scans the object once, sends each known value to its delegate
 * adapter and builds the result from whatever it found. toJson writes both keys in a fixed order.
 */
package de.norrazo.functionality.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("NullableBooleanElvis", "DEPRECATION")
class ApiVideosJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiVideos>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "channels")

    private val typeAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "type")

    private val channelsAdapter: JsonAdapter<List<ApiChannel?>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ApiChannel::class.java), emptySet(), "channels")

    override fun fromJson(reader: JsonReader): ApiVideos {
        var type: String? = null
        var channels: List<ApiChannel?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for "type", 1 for "channels" and -1 for any other name. A
            // duplicate key overwrites the earlier value, and a missing key leaves null, so an
            // empty object yields ApiVideos(null, null).
            when (reader.selectName(options)) {
                0 -> type = typeAdapter.fromJson(reader)
                1 -> channels = channelsAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiVideos(
            type,
            channels
        )
    }

    /**
     * A null value is rejected here. Callers that must write null go through the nullSafe()
     * wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value: ApiVideos?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value.type)

        writer.name("channels")
        channelsAdapter.toJson(writer, value.channels)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiVideos)"
}
