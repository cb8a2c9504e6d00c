/*
 * Converts the video teaser model between JSON and objects with Moshi. fromJson reads each known
 * key through a per-type delegate adapter and records in a bitmask which defaulted parameters
 * appeared. It then builds the object through the plain constructor, or through a defaults
 * constructor that it finds by reflection and caches. toJson writes all sixteen keys back in a
 * fixed order. The delegate adapters are built once from the given Moshi instance and shared by
 * both directions.
 */
package de.norrazo.functionality.teaser.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import de.norrazo.functionality.common.data.model.ApiStreams
import de.norrazo.functionality.common.data.model.ApiTags
import de.norrazo.functionality.common.data.model.ApiTeaserImage
import java.lang.reflect.Constructor
import de.norrazo.functionality.common.data.model.ApiTracking

class ApiTeaserType_ApiVideoTeaserJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiTeaserType.ApiVideoTeaser>() {
    /**
     * The position of each key is the index selectName returns, so this order must match the
     * branch numbers in fromJson; the JSON key "alttext" feeds the altText property.
     */
    private val options =
        JsonReader.Options.of(
            "sophoraId",
            "externalId",
            "title",
            "date",
            "teaserImage",
            "streams",
            "copyright",
            "alttext",
            "tracking",
            "breakingNews",
            "tags",
            "regionIds",
            "regionId",
            "duration",
            "shareUrl",
            "contentType"
        )

    /**
     * One adapter serves all nine String fields, both when reading and when writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "sophoraId"
    )

    private val nullableTeaserImageAdapter: JsonAdapter<ApiTeaserImage?> = moshi.adapter(
        ApiTeaserImage::class.java,
        emptySet(), "teaserImage"
    )

    private val nullableStreamsAdapter: JsonAdapter<ApiStreams?> = moshi.adapter(
        ApiStreams::class.java,
        emptySet(), "streams"
    )

    private val nullableTrackingAdapter: JsonAdapter<List<ApiTracking>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ApiTracking::class.java),
        emptySet(), "tracking"
    )

    /**
     * The boxed Boolean type lets a JSON null or a missing value stay null instead of becoming
     * false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "breakingNews"
    )

    private val nullableListOfApiTagsAdapter: JsonAdapter<List<ApiTags>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ApiTags::class.java),
        emptySet(), "tags"
    )

    /**
     * Boxed Integer is used for list elements and for regionId so that null can be represented.
     */
    private val nullableListOfIntAdapter: JsonAdapter<List<Int>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Int::class.javaObjectType),
        emptySet(), "regionIds"
    )

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "regionId"
    )

    @Volatile
    private var constructorRef: Constructor<ApiTeaserType.ApiVideoTeaser>? = null

    override fun fromJson(reader: JsonReader): ApiTeaserType.ApiVideoTeaser {
        // A cleared bit marks a parameter with a default value that was present in the JSON
        var mask = -1
        // Every field starts as null, so a key absent from the JSON passes null, unless its
        // defaults bit in mask is still set.
        var sophoraId: String? = null
        var externalId: String? = null
        var title: String? = null
        var date: String? = null
        var teaserImage: ApiTeaserImage? = null
        var streams: ApiStreams? = null
        var copyright: String? = null
        var altText: String? = null
        var tracking: List<ApiTracking>? = null
        var breakingNews: Boolean? = null
        var tags: List<ApiTags>? = null
        var regionIds: List<Int>? = null
        var regionId: Int? = null
        var duration: String? = null
        var shareUrl: String? = null
        var contentType: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means the name is not in options; both the name and its value are skipped so that
            // unknown keys do not stop parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> sophoraId = nullableStringAdapter.fromJson(reader)
                1 -> externalId = nullableStringAdapter.fromJson(reader)
                2 -> title = nullableStringAdapter.fromJson(reader)
                3 -> date = nullableStringAdapter.fromJson(reader)
                4 -> teaserImage = nullableTeaserImageAdapter.fromJson(reader)
                5 -> streams = nullableStreamsAdapter.fromJson(reader)
                6 -> copyright = nullableStringAdapter.fromJson(reader)
                7 -> altText = nullableStringAdapter.fromJson(reader)
                8 -> tracking = nullableTrackingAdapter.fromJson(reader)
                9 -> breakingNews = nullableBooleanAdapter.fromJson(reader)
                10 -> tags = nullableListOfApiTagsAdapter.fromJson(reader)
                11 -> regionIds = nullableListOfIntAdapter.fromJson(reader)
                // Clearing bit 12 (0x1000) marks regionId as present even when its JSON value is
                // null, so that null is kept and the default is not applied.
                12 -> regionId =
                    nullableIntAdapter.fromJson(reader).also { mask = mask and 0xffffefff.toInt() }

                // Bit 13 (0x2000) tracks duration in the same way.
                13 -> duration =
                    nullableStringAdapter.fromJson(reader).also { mask = mask and 0xffffdfff.toInt() }

                // Bit 14 (0x4000) tracks shareUrl.
                14 -> shareUrl =
                    nullableStringAdapter.fromJson(reader).also { mask = mask and 0xffffbfff.toInt() }

                // Bit 15 (0x8000) tracks contentType.
                15 -> contentType =
                    nullableStringAdapter.fromJson(reader).also { mask = mask and 0xffff7fff.toInt() }
            }
        }
        reader.endObject()

        // -61441 is 0xffff0fff, where bits 12–15 are all cleared: regionId, duration, shareUrl and
        // contentType all appeared, so no default is needed. Example: if only regionId and
        // duration appear, mask is 0xffffcfff (-12289), and the reflective path runs.
        if (mask == -61441) {
            return ApiTeaserType.ApiVideoTeaser(
                sophoraId = sophoraId,
                externalId = externalId,
                title = title,
                date = date,
                teaserImage = teaserImage,
                streams = streams,
                copyright = copyright,
                altText = altText,
                tracking = tracking,
                breakingNews = breakingNews,
                tags = tags,
                regionIds = regionIds,
                regionId = regionId,
                duration = duration,
                shareUrl = shareUrl,
                contentType = contentType
            )
        } else {
            val localConstructor: Constructor<ApiTeaserType.ApiVideoTeaser> = this.constructorRef ?: run {
                // The types must match the defaults constructor exactly: the sixteen fields, with
                // lists as MutableList and nullable numbers and booleans boxed, then the Int mask
                // and the marker class. Any mismatch makes getDeclaredConstructor throw
                // NoSuchMethodException.
                val constructorParameters = arrayOf(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    ApiTeaserImage::class.java,
                    ApiStreams::class.java,
                    String::class.java,
                    String::class.java,
                    MutableList::class.java,
                    Boolean::class.javaObjectType,
                    MutableList::class.java,
                    MutableList::class.java,
                    Integer::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                ApiTeaserType.ApiVideoTeaser::class.java.getDeclaredConstructor(*constructorParameters)
                    .also { this.constructorRef = it }
            }

            // Each set bit in mask tells the constructor to use the default for that position
            // instead of the null passed there. The final null fills the marker parameter.
            return localConstructor.newInstance(
                sophoraId,
                externalId,
                title,
                date,
                teaserImage,
                streams,
                copyright,
                altText,
                tracking,
                breakingNews,
                tags,
                regionIds,
                regionId,
                duration,
                shareUrl,
                contentType,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ApiTeaserType.ApiVideoTeaser?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written in the same order as options, even when its value is null; whether
        // null entries reach the output depends on how the writer handles nulls.
        writer.beginObject()
        writer.name("sophoraId")
        nullableStringAdapter.toJson(writer, value.sophoraId)
        writer.name("externalId")
        nullableStringAdapter.toJson(writer, value.externalId)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("date")
        nullableStringAdapter.toJson(writer, value.date)
        writer.name("teaserImage")
        nullableTeaserImageAdapter.toJson(writer, value.teaserImage)
        writer.name("streams")
        nullableStreamsAdapter.toJson(writer, value.streams)
        writer.name("copyright")
        nullableStringAdapter.toJson(writer, value.copyright)
        writer.name("alttext")
        nullableStringAdapter.toJson(writer, value.altText)
        writer.name("tracking")
        nullableTrackingAdapter.toJson(writer, value.tracking)
        writer.name("breakingNews")
        nullableBooleanAdapter.toJson(writer, value.breakingNews)
        writer.name("tags")
        nullableListOfApiTagsAdapter.toJson(writer, value.tags)
        writer.name("regionIds")
        nullableListOfIntAdapter.toJson(writer, value.regionIds)
        writer.name("regionId")
        nullableIntAdapter.toJson(writer, value.regionId)
        writer.name("duration")
        nullableStringAdapter.toJson(writer, value.duration)
        writer.name("shareUrl")
        nullableStringAdapter.toJson(writer, value.shareUrl)
        writer.name("contentType")
        nullableStringAdapter.toJson(writer, value.contentType)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(50) { append("GeneratedJsonAdapter(ApiTeaserType.ApiVideoTeaser)") }
}
