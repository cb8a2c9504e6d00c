/*
 * Reads and writes ApiTopMedium.ApiAudio as a JSON object with seven known keys. fromJson matches
 * each incoming key against the options table and hands its value to the String, teaser image or
 * tracking list adapter. It then builds the audio entry from whatever was found. toJson writes all
 * seven keys back in table order. The Moshi instance passed in must be able to supply adapters for
 * ApiTeaserImage and List<ApiTracking>.
 */
package de.norrazo.functionality.common.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import de.norrazo.functionality.common.data.model.ApiTracking

class ApiTopMedium_ApiAudioJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiTopMedium.ApiAudio>() {

    /**
     * These positions are the indices that the when branches in fromJson expect; for example,
     * "tracking" is 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "date",
        "teaserImage",
        "tracking",
        "text",
        "stream",
        "duration"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(), "title"
        )

    private val teaserImageAdapter: JsonAdapter<ApiTeaserImage?> =
        moshi.adapter(
            ApiTeaserImage::class.java,
            emptySet(), "teaserImage"
        )

    /**
     * Types.newParameterizedType keeps ApiTracking as the element type, so Moshi resolves an
     * adapter for that element type instead of a raw List.
     */
    private val trackingAdapter: JsonAdapter<List<ApiTracking>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ApiTracking::class.java),
            emptySet(), "tracking"
        )

    override fun fromJson(reader: JsonReader): ApiTopMedium.ApiAudio {
        // All locals start null, so absent keys give null properties and a repeated key keeps its
        // last value.
        var title: String? = null
        var date: String? = null
        var teaserImage: ApiTeaserImage? = null
        var tracking: List<ApiTracking>? = null
        var text: String? = null
        var stream: String? = null
        var duration: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader)
                1 -> date = stringAdapter.fromJson(reader)
                2 -> teaserImage = teaserImageAdapter.fromJson(reader)
                3 -> tracking = trackingAdapter.fromJson(reader)
                4 -> text = stringAdapter.fromJson(reader)
                5 -> stream = stringAdapter.fromJson(reader)
                6 -> duration = stringAdapter.fromJson(reader)
                -1 -> {
                    // An unknown key, such as one named "image", is skipped together with its
                    // whole value instead of raising an error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are positional and follow the constructor order title, date, teaserImage,
        // tracking, text, stream, duration. Any change to that order must be mirrored here.
        return ApiTopMedium.ApiAudio(
            title, date, teaserImage, tracking, text, stream, duration
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiTopMedium.ApiAudio?) {
        // A null value is rejected here, so callers that need JSON null must wrap this adapter
        // with nullSafe.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("date")
        stringAdapter.toJson(writer, value.date)
        writer.name("teaserImage")
        teaserImageAdapter.toJson(writer, value.teaserImage)
        writer.name("tracking")
        trackingAdapter.toJson(writer, value.tracking)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("stream")
        stringAdapter.toJson(writer, value.stream)
        writer.name("duration")
        stringAdapter.toJson(writer, value.duration)
        writer.endObject()
    }

    override fun toString(): String {
        // 43 equals the text length: 21 for the prefix, 21 for "ApiTopMedium.ApiAudio" and 1 for
        // the closing parenthesis.
        return buildString(43) { append("GeneratedJsonAdapter(ApiTopMedium.ApiAudio)") }
    }
}
