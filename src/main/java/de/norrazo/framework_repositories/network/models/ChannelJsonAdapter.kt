/*
 * Converts Channel values to and from JSON objects. fromJson matches each name against a fixed
 * options table and stores the value in a nullable local. After the object closes, it builds the
 * Channel and fails if any of the three non-null properties teaserImage, tracking or streams never
 * appeared. toJson writes all thirteen properties in the same order as the table. Adapters for
 * each property type are requested from Moshi once, at construction, and shared where types
 * repeat.
 */
package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.util.Date

class ChannelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Channel>() {
    /**
     * selectName returns indexes into this list, so the when branches 0 to 12 in fromJson depend
     * on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "sophoraId",
        "externalId",
        "title",
        "teaserImage",
        "tracking",
        "streams",
        "copyright",
        "alttext",
        "type",
        "date",
        "content",
        "start",
        "end",
    )
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(),
        "sophoraId",
    )
    private val imageAdapter: JsonAdapter<Image> = moshi.adapter<Image>(
        Image::class.java,
        emptySet(),
        "teaserImage",
    )
    private val listOfTrackingAdapter: JsonAdapter<List<Tracking>> = moshi.adapter<List<Tracking>>(
        Types.newParameterizedType(List::class.java, Tracking::class.java),
        emptySet(),
        "tracking",
    )
    private val streamsAdapter: JsonAdapter<Streams> = moshi.adapter<Streams>(
        Streams::class.java,
        emptySet(),
        "streams",
    )
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter<Date?>(
        Date::class.java,
        emptySet(),
        "date",
    )
    /**
     * Unlike tracking, content is nullable, so a JSON null or a missing key leaves it null instead
     * of failing.
     */
    private val nullableListOfContentAdapter: JsonAdapter<List<Content>?> =
        moshi.adapter<List<Content>?>(
            Types.newParameterizedType(List::class.java, Content::class.java),
            emptySet(),
            "content",
        )
    /**
     * The boxed Long type lets start and end, which share this adapter, hold null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter<Long?>(
        Long::class.javaObjectType,
        emptySet(),
        "start",
    )

    /**
     * Locals start as null so that an absent property can be told apart from a present one; a
     * repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): Channel {
        var sophoraId: String? = null
        var externalId: String? = null
        var title: String? = null
        var teaserImage: Image? = null
        var tracking: List<Tracking>? = null
        var streams: Streams? = null
        var copyright: String? = null
        var alttext: String? = null
        var type: String? = null
        var date: Date? = null
        var content: List<Content>? = null
        var start: Long? = null
        var end: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> sophoraId = nullableStringAdapter.fromJson(reader)
                1 -> externalId = nullableStringAdapter.fromJson(reader)
                2 -> title = nullableStringAdapter.fromJson(reader)
                // An explicit JSON null for a non-null property fails here with the property name
                // and reader path, while a key that never appears fails only after the whole
                // object has been read.
                3 -> teaserImage = imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "teaserImage",
                    "teaserImage",
                    reader,
                )

                4 -> tracking = listOfTrackingAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "tracking",
                    "tracking",
                    reader,
                )

                5 -> streams = streamsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "streams",
                    "streams",
                    reader,
                )

                6 -> copyright = nullableStringAdapter.fromJson(reader)
                7 -> alttext = nullableStringAdapter.fromJson(reader)
                8 -> type = nullableStringAdapter.fromJson(reader)
                9 -> date = nullableDateAdapter.fromJson(reader)
                10 -> content = nullableListOfContentAdapter.fromJson(reader)
                11 -> start = nullableLongAdapter.fromJson(reader)
                12 -> end = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the whole value keeps the reader aligned on the next name, even
                    // when the unknown value is nested.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, input with teaserImage and streams but no tracking is read to the end, and
        // then missingProperty throws for tracking; nullable properties left unset stay null.
        return Channel(
            sophoraId = sophoraId,
            externalId = externalId,
            title = title,
            teaserImage = teaserImage ?: throw Util.missingProperty(
                "teaserImage",
                "teaserImage",
                reader,
            ),
            tracking = tracking ?: throw Util.missingProperty("tracking", "tracking", reader),
            streams = streams ?: throw Util.missingProperty("streams", "streams", reader),
            copyright = copyright,
            alttext = alttext,
            type = type,
            date = date,
            content = content,
            start = start,
            end = end,
        )
    }

    /**
     * Nullable properties are handed to their adapters even when null; whether the name and the
     * null then appear in the output depends on the writer's null-serialization setting.
     */
    override fun toJson(writer: JsonWriter, value_: Channel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sophoraId")
        nullableStringAdapter.toJson(writer, value_.sophoraId)
        writer.name("externalId")
        nullableStringAdapter.toJson(writer, value_.externalId)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("teaserImage")
        imageAdapter.toJson(writer, value_.teaserImage)
        writer.name("tracking")
        listOfTrackingAdapter.toJson(writer, value_.tracking)
        writer.name("streams")
        streamsAdapter.toJson(writer, value_.streams)
        writer.name("copyright")
        nullableStringAdapter.toJson(writer, value_.copyright)
        writer.name("alttext")
        nullableStringAdapter.toJson(writer, value_.alttext)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("date")
        nullableDateAdapter.toJson(writer, value_.date)
        writer.name("content")
        nullableListOfContentAdapter.toJson(writer, value_.content)
        writer.name("start")
        nullableLongAdapter.toJson(writer, value_.start)
        writer.name("end")
        nullableLongAdapter.toJson(writer, value_.end)
        writer.endObject()
    }

    /**
     * Identifies the adapter by the Channel type it handles when printed.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("Channel").append(')')
    }
}
