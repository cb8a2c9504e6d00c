/*
 * Converts ApiVideoElement to and from a JSON object with eleven optional keys. Four adapters are
 * fetched from Moshi once, at construction: one String adapter shared by the eight string
 * properties, one each for ApiTeaserImage and ApiStreams, and one for a list of ApiTracking.
 * fromJson fills one local per property as its key turns up, in any order, and then builds the
 * element. toJson writes all eleven keys in a fixed order.
 */
package de.norrazo.functionality.content.element.data.model

import de.norrazo.functionality.common.data.model.ApiTracking
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import de.norrazo.functionality.common.data.model.ApiStreams
import de.norrazo.functionality.common.data.model.ApiTeaserImage

class ApiVideoElementJsonAdapter(moshi: Moshi) : JsonAdapter<ApiVideoElement>() {
    /**
     * Positions in this list are the numbers matched in fromJson, from 0 for "sophoraId" to 10 for
     * "duration". Inserting a name in the middle would shift every branch after it. The lowercase
     * "alttext" is the JSON spelling for the altText property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sophoraId", "externalId", "title", "date", "teaserImage", "streams", "copyright", "subline", "alttext", "tracking", "duration")

    /**
     * This one adapter parses all eight string fields. The "sophoraId" argument only labels
     * Moshi's error messages.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "sophoraId")

    private val teaserImageAdapter: JsonAdapter<ApiTeaserImage?> = moshi.adapter(ApiTeaserImage::class.java, emptySet(), "teaserImage")

    private val streamsAdapter: JsonAdapter<ApiStreams?> = moshi.adapter(ApiStreams::class.java, emptySet(), "streams")

    /**
     * Types.newParameterizedType describes List<ApiTracking>, so Moshi supplies a list adapter
     * whose elements go through the ApiTracking adapter.
     */
    private val trackingAdapter: JsonAdapter<List<ApiTracking>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ApiTracking::class.java), emptySet(), "tracking")

    override fun fromJson(reader: JsonReader): ApiVideoElement {
        reader.beginObject()
        var sophoraId: String? = null
        var externalId: String? = null
        var title: String? = null
        var date: String? = null
        var teaserImage: ApiTeaserImage? = null
        var streams: ApiStreams? = null
        var copyright: String? = null
        var subline: String? = null
        var altText: String? = null
        var tracking: List<ApiTracking>? = null
        var duration: String? = null
        // Keys may arrive in any order. A key repeated later overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unlisted keys, for example an extra "foo", are dropped along with their
                    // whole value.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> sophoraId = stringAdapter.fromJson(reader)
                1 -> externalId = stringAdapter.fromJson(reader)
                2 -> title = stringAdapter.fromJson(reader)
                3 -> date = stringAdapter.fromJson(reader)
                4 -> teaserImage = teaserImageAdapter.fromJson(reader)
                5 -> streams = streamsAdapter.fromJson(reader)
                6 -> copyright = stringAdapter.fromJson(reader)
                7 -> subline = stringAdapter.fromJson(reader)
                8 -> altText = stringAdapter.fromJson(reader)
                9 -> tracking = trackingAdapter.fromJson(reader)
                10 -> duration = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Every property is nullable, so there is no missing-property check. An empty object {}
        // yields an element with all eleven fields null.
        return ApiVideoElement(
            sophoraId = sophoraId,
            externalId = externalId,
            title = title,
            date = date,
            teaserImage = teaserImage,
            streams = streams,
            copyright = copyright,
            subline = subline,
            altText = altText,
            tracking = tracking,
            duration = duration
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiVideoElement?) {
        // Null input is rejected instead of being written as JSON null. Callers that need nullable
        // output use nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output order is fixed by these calls, not by the input order. Null properties are
        // passed to their adapters, and the writer decides whether those pairs are kept.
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
        writer.name("streams")
        streamsAdapter.toJson(writer, value.streams)
        writer.name("copyright")
        stringAdapter.toJson(writer, value.copyright)
        writer.name("subline")
        stringAdapter.toJson(writer, value.subline)
        writer.name("alttext")
        stringAdapter.toJson(writer, value.altText)
        writer.name("tracking")
        trackingAdapter.toJson(writer, value.tracking)
        writer.name("duration")
        stringAdapter.toJson(writer, value.duration)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiVideoElement)"
}
