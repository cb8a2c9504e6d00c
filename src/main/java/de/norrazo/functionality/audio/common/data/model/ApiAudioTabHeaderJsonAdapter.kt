/*
 * Converts ApiAudioTabHeader to and from a JSON object with Moshi. Delegate adapters are resolved
 * once in the constructor: one shared by all string keys, and one each for the enclosure list, the
 * teaser image and the tracking list. fromJson reads keys in any order, sends each through its
 * options index into a local, skips unknown keys and calls the constructor once the object ends.
 * toJson writes all twelve keys back in table order. No key has a default, so no mask or reflected
 * constructor is involved.
 */
package de.norrazo.functionality.audio.common.data.model

import de.norrazo.functionality.common.data.model.ApiTracking
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import de.norrazo.functionality.common.data.model.ApiEnclosure
import de.norrazo.functionality.common.data.model.ApiTeaserImage

class ApiAudioTabHeaderJsonAdapter(moshi: Moshi) : JsonAdapter<ApiAudioTabHeader>() {
    /**
     * A key's position in this list is the number selectName returns and the when in fromJson
     * branches on, so "externalId" is 0 and "tracking" is 11; the two must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "externalId",
        "episodeType",
        "author",
        "title",
        "link",
        "pubDate",
        "duration",
        "enclosures",
        "dcDate",
        "guid",
        "teaserImage",
        "tracking"
    )

    /**
     * Shared by the nine string keys, from externalId through guid; "externalId" names only the
     * first of them.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "externalId")

    private val enclosuresAdapter: JsonAdapter<List<ApiEnclosure>?> =
        moshi.adapter<List<ApiEnclosure>?>(
            Types.newParameterizedType(
                List::class.java,
                ApiEnclosure::class.java
            ), emptySet(), "enclosures"
        )

    private val teaserImageAdapter: JsonAdapter<ApiTeaserImage?> =
        moshi.adapter<ApiTeaserImage?>(ApiTeaserImage::class.java, emptySet(), "teaserImage")

    /**
     * The Moshi type asks for a list of ApiTracking, while the Kotlin type also admits null
     * elements, matching the tracking property of ApiAudioTabHeader.
     */
    private val trackingAdapter: JsonAdapter<List<ApiTracking?>?> =
        moshi.adapter<List<ApiTracking?>?>(
            Types.newParameterizedType(
                List::class.java,
                ApiTracking::class.java
            ), emptySet(), "tracking"
        )

    /**
     * Every local starts as null and keeps that value if its key never appears, and a repeated key
     * overwrites the earlier value. No key is required, so an empty object {} yields an
     * ApiAudioTabHeader with all twelve fields null.
     */
    override fun fromJson(reader: JsonReader): ApiAudioTabHeader? {
        var externalId: String? = null
        var episodeType: String? = null
        var author: String? = null
        var title: String? = null
        var link: String? = null
        var pubDate: String? = null
        var duration: String? = null
        var enclosures: List<ApiEnclosure>? = null
        var dcDate: String? = null
        var guid: String? = null
        var teaserImage: ApiTeaserImage? = null
        var tracking: List<ApiTracking?>? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    externalId = stringAdapter.fromJson(reader)
                }

                1 -> {
                    episodeType = stringAdapter.fromJson(reader)
                }

                2 -> {
                    author = stringAdapter.fromJson(reader)
                }

                3 -> {
                    title = stringAdapter.fromJson(reader)
                }

                4 -> {
                    link = stringAdapter.fromJson(reader)
                }

                5 -> {
                    pubDate = stringAdapter.fromJson(reader)
                }

                6 -> {
                    duration = stringAdapter.fromJson(reader)
                }

                7 -> {
                    enclosures = enclosuresAdapter.fromJson(reader)
                }

                8 -> {
                    dcDate = stringAdapter.fromJson(reader)
                }

                9 -> {
                    guid = stringAdapter.fromJson(reader)
                }

                10 -> {
                    teaserImage = teaserImageAdapter.fromJson(reader)
                }

                11 -> {
                    tracking = trackingAdapter.fromJson(reader)
                }

                -1 -> {
                    // An unknown key is skipped as a name-value pair, so the loop continues with
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are positional, so their order must match the constructor's parameters:
        // externalId first, tracking last.
        return ApiAudioTabHeader(
            externalId, episodeType, author, title, link,
            pubDate, duration, enclosures, dcDate, guid, teaserImage, tracking
        )
    }

    /**
     * Writes all twelve keys in table order using the same delegates as fromJson. A null value
     * argument throws, so callers that need null support wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ApiAudioTabHeader?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("externalId")
        stringAdapter.toJson(writer, value.externalId)
        writer.name("episodeType")
        stringAdapter.toJson(writer, value.episodeType)
        writer.name("author")
        stringAdapter.toJson(writer, value.author)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("link")
        stringAdapter.toJson(writer, value.link)
        writer.name("pubDate")
        stringAdapter.toJson(writer, value.pubDate)
        writer.name("duration")
        stringAdapter.toJson(writer, value.duration)
        writer.name("enclosures")
        enclosuresAdapter.toJson(writer, value.enclosures)
        writer.name("dcDate")
        stringAdapter.toJson(writer, value.dcDate)
        writer.name("guid")
        stringAdapter.toJson(writer, value.guid)
        writer.name("teaserImage")
        teaserImageAdapter.toJson(writer, value.teaserImage)
        writer.name("tracking")
        trackingAdapter.toJson(writer, value.tracking)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApiAudioTabHeader)"
    }
}
