/*
 * Reads and writes ApiTopMedium.ApiVideo as a JSON object with thirteen known keys. fromJson maps
 * each key through the options table to an index and sends its value to one of five delegate
 * adapters from the passed Moshi: strings, the teaser image, the tags and tracking lists, and the
 * streams object. toJson writes all thirteen keys back in table order through the same delegates.
 */
package de.norrazo.functionality.common.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import de.norrazo.functionality.common.data.model.ApiTracking

class ApiTopMedium_ApiVideoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiTopMedium.ApiVideo>() {

    /**
     * The when in fromJson relies on these positions: "sophoraId" is 0, "streams" is 8 and
     * "duration" is 12. Adding a key means appending it here and giving it the next index below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "sophoraId",
        "externalId",
        "title",
        "date",
        "teaserImage",
        "tags",
        "updateCheckUrl",
        "tracking",
        "streams",
        "alttext",
        "copyright",
        "subline",
        "duration"
    )

    /**
     * Shared by all nine string-typed properties, from sophoraId to duration, even though only
     * "sophoraId" is given as the field name.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(), "sophoraId"
        )

    private val teaserImageAdapter: JsonAdapter<ApiTeaserImage?> =
        moshi.adapter(
            ApiTeaserImage::class.java,
            emptySet(), "teaserImage"
        )

    /**
     * A list type built with Types.newParameterizedType, so Moshi picks an adapter for List with
     * ApiTags elements. The tracking adapter below is built the same way.
     */
    private val tagsAdapter: JsonAdapter<List<ApiTags>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ApiTags::class.java),
            emptySet(), "tags"
        )

    private val trackingAdapter: JsonAdapter<List<ApiTracking>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ApiTracking::class.java),
            emptySet(), "tracking"
        )

    private val streamsAdapter: JsonAdapter<ApiStreams?> =
        moshi.adapter(
            ApiStreams::class.java,
            emptySet(), "streams"
        )

    override fun fromJson(reader: JsonReader): ApiTopMedium.ApiVideo {
        // All thirteen locals start null. A missing key leaves its property null, and a duplicated
        // key keeps only the value read last.
        var sophoraId: String? = null
        var externalId: String? = null
        var title: String? = null
        var date: String? = null
        var teaserImage: ApiTeaserImage? = null
        var tags: List<ApiTags>? = null
        var updateCheckUrl: String? = null
        var tracking: List<ApiTracking>? = null
        var streams: ApiStreams? = null
        var alttext: String? = null
        var copyright: String? = null
        var subline: String? = null
        var duration: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For input {"title":"x","foo":1}, selectName returns 2 for "title" and stores "x". It
            // then returns -1 for "foo", which is skipped below.
            when (reader.selectName(options)) {
                0 -> sophoraId = stringAdapter.fromJson(reader)
                1 -> externalId = stringAdapter.fromJson(reader)
                2 -> title = stringAdapter.fromJson(reader)
                3 -> date = stringAdapter.fromJson(reader)
                4 -> teaserImage = teaserImageAdapter.fromJson(reader)
                5 -> tags = tagsAdapter.fromJson(reader)
                6 -> updateCheckUrl = stringAdapter.fromJson(reader)
                7 -> tracking = trackingAdapter.fromJson(reader)
                8 -> streams = streamsAdapter.fromJson(reader)
                9 -> alttext = stringAdapter.fromJson(reader)
                10 -> copyright = stringAdapter.fromJson(reader)
                11 -> subline = stringAdapter.fromJson(reader)
                12 -> duration = stringAdapter.fromJson(reader)
                -1 -> {
                    // skipName consumes the unmatched name so that skipValue can discard the value
                    // that follows, even when it is a nested object or array.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are positional and must follow the data class constructor order. A swapped
        // pair of String properties would still compile, but the values would land in the wrong
        // fields.
        return ApiTopMedium.ApiVideo(
            sophoraId, externalId, title, date, teaserImage, tags, updateCheckUrl,
            tracking, streams, alttext, copyright, subline, duration
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiTopMedium.ApiVideo?) {
        // A null value is rejected here, so callers that need JSON null must wrap this adapter
        // with nullSafe.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Each property is handed to its adapter in the same order as the options table, whether
        // it is null or not.
        writer.beginObject()
        writer.name("sophoraId")
        stringAdapter.toJson(writer, value.sophoraId)
        writer.name("externalId")
        stringAdapter.toJson(writer, value.externalId)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("date")
        stringAdapter.toJson(writer, value.date)
        writer.name("teaserImage")
        teaserImageAdapter.toJson(writer, value.teaserImage)
        writer.name("tags")
        tagsAdapter.toJson(writer, value.tags)
        writer.name("updateCheckUrl")
        stringAdapter.toJson(writer, value.updateCheckUrl)
        writer.name("tracking")
        trackingAdapter.toJson(writer, value.tracking)
        writer.name("streams")
        streamsAdapter.toJson(writer, value.streams)
        writer.name("alttext")
        stringAdapter.toJson(writer, value.alttext)
        writer.name("copyright")
        stringAdapter.toJson(writer, value.copyright)
        writer.name("subline")
        stringAdapter.toJson(writer, value.subline)
        writer.name("duration")
        stringAdapter.toJson(writer, value.duration)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 43: 21 characters of prefix, 21 for "ApiTopMedium.ApiVideo" and 1 for ")".
        return buildString(43) { append("GeneratedJsonAdapter(ApiTopMedium.ApiVideo)") }
    }
}
