/*
 * Moshi adapter between the streams JSON object and ApiStreams. Every field is optional, so
 * fromJson never fails on a missing or null key; it only fills the matching local, and absent keys
 * stay null. One nullable string adapter serves all four fields. toJson writes them back under
 * their JSON names in a fixed order.
 */
package de.norrazo.functionality.common.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiStreamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiStreams>() {
    /**
     * Indices 0 to 3 pair with the when branches in fromJson; for example, index 2 fills
     * h264SmallUrl from the h264s key.
     */
    private val options: Options = Options.of("adaptivestreaming", "h264m", "h264s", "h264xl")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "adaptiveStreaming")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ApiStreams").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiStreams {
        var adaptiveStreamingUrl: String? = null
        var h264MediumUrl: String? = null
        var h264SmallUrl: String? = null
        var h264LargeUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> adaptiveStreamingUrl = nullableStringAdapter.fromJson(reader)

                1 -> h264MediumUrl = nullableStringAdapter.fromJson(reader)

                2 -> h264SmallUrl = nullableStringAdapter.fromJson(reader)

                3 -> h264LargeUrl = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value leaves the reader on the next key, so
                    // unknown keys are ignored rather than rejected.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiStreams(
            adaptiveStreaming = adaptiveStreamingUrl,
            h264m = h264MediumUrl,
            h264s = h264SmallUrl,
            h264xl = h264LargeUrl
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiStreams?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("adaptivestreaming")
        // Whether a null field is written as null or dropped depends on the writer's
        // serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.adaptiveStreaming)
        writer.name("h264m")
        nullableStringAdapter.toJson(writer, value_.h264m)
        writer.name("h264s")
        nullableStringAdapter.toJson(writer, value_.h264s)
        writer.name("h264xl")
        nullableStringAdapter.toJson(writer, value_.h264xl)
        writer.endObject()
    }
}
