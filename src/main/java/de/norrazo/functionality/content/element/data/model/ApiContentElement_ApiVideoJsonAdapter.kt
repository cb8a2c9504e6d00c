/*
 * Reads and writes ApiContentElement.ApiVideo as a JSON object whose only key, "video", holds an
 * optional ApiVideoElement. fromJson hands that value to the ApiVideoElement adapter that Moshi
 * supplies, and skips every other key. toJson always writes the key, even when the video is null.
 */
package de.norrazo.functionality.content.element.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiContentElement_ApiVideoJsonAdapter(moshi: Moshi) : JsonAdapter<ApiContentElement.ApiVideo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("video")

    private val videoAdapter: JsonAdapter<ApiVideoElement?> = moshi.adapter(ApiVideoElement::class.java, emptySet(), "video")

    override fun fromJson(reader: JsonReader): ApiContentElement.ApiVideo {
        reader.beginObject()
        var video: ApiVideoElement? = null
        while (reader.hasNext()) {
            // selectName returns the position of the name in options, or -1 for a name not listed.
            // Skipping both the name and its value keeps the reader at the next key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null or a missing key leaves video null. A repeated key keeps the last
                // value.
                0 -> video = videoAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return ApiContentElement.ApiVideo(video)
    }

    override fun toJson(writer: JsonWriter, value: ApiContentElement.ApiVideo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("video")
        videoAdapter.toJson(writer, value.video)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiContentElement.ApiVideo)"
}
