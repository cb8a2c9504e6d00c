/*
 * Converts Animation to and from JSON by hand with Moshi. Reading matches each key against a fixed
 * name table, stores the value in a local and builds the object at the end, so keys that are
 * absent stay null. Writing emits the same eleven names in table order. The adapters for strings,
 * the data list and Type come from the Moshi instance passed to the constructor.
 */
package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AnimationJsonAdapter(moshi: Moshi) : JsonAdapter<Animation>() {

    /**
     * The position of each name is the index selectName returns, so reordering this list means
     * renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "Channel",
            "Copyright",
            "data",
            "ElectionID",
            "InfoText",
            "key",
            "SuperTitle",
            "TimeInfo",
            "TimeText",
            "Title",
            "type"
    )

    /**
     * One adapter reads all nine string fields, even though it is labelled with the channel field.
     */
    private val nullableStringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "channel")

    /**
     * Builds the List<Data> type at runtime, since generic types are erased; elements can still
     * decode as null.
     */
    private val nullableListOfNullableDataAdapter: JsonAdapter<List<Data?>?> =
            moshi.adapter(
                    Types.newParameterizedType(List::class.java, Data::class.java),
                    emptySet(),
                    "data"
            )

    private val nullableTypeAdapter: JsonAdapter<Type?> =
            moshi.adapter(Type::class.java, emptySet(), "type")

    override fun toString(): String = "GeneratedJsonAdapter(Animation)"

    override fun fromJson(reader: JsonReader): Animation {
        reader.beginObject()
        var channel: String? = null
        var copyright: String? = null
        var data: List<Data?>? = null
        var electionID: String? = null
        var infoText: String? = null
        var key: String? = null
        var superTitle: String? = null
        var timeInfo: String? = null
        var timeText: String? = null
        var title: String? = null
        var type: Type? = null
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            // selectName returns -1 for an unknown name without consuming it, which is why the
            // name is skipped before its value.
            when (reader.selectName(options)) {
                0 -> channel = nullableStringAdapter.fromJson(reader)
                1 -> copyright = nullableStringAdapter.fromJson(reader)
                2 -> data = nullableListOfNullableDataAdapter.fromJson(reader)
                3 -> electionID = nullableStringAdapter.fromJson(reader)
                4 -> infoText = nullableStringAdapter.fromJson(reader)
                5 -> key = nullableStringAdapter.fromJson(reader)
                6 -> superTitle = nullableStringAdapter.fromJson(reader)
                7 -> timeInfo = nullableStringAdapter.fromJson(reader)
                8 -> timeText = nullableStringAdapter.fromJson(reader)
                9 -> title = nullableStringAdapter.fromJson(reader)
                10 -> type = nullableTypeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Animation(
                channel = channel,
                copyright = copyright,
                data = data,
                electionID = electionID,
                infoText = infoText,
                key = key,
                superTitle = superTitle,
                timeInfo = timeInfo,
                timeText = timeText,
                title = title,
                type = type
        )
    }

    override fun toJson(writer: JsonWriter, value: Animation?) {
        // Null input is rejected here; callers wanting null output must use nullSafe().
        if (value == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Null fields are passed to the nested adapters, so whether name plus null appears depends
        // on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("Channel")
        nullableStringAdapter.toJson(writer, value.channel)
        writer.name("Copyright")
        nullableStringAdapter.toJson(writer, value.copyright)
        writer.name("data")
        nullableListOfNullableDataAdapter.toJson(writer, value.data)
        writer.name("ElectionID")
        nullableStringAdapter.toJson(writer, value.electionID)
        writer.name("InfoText")
        nullableStringAdapter.toJson(writer, value.infoText)
        writer.name("key")
        nullableStringAdapter.toJson(writer, value.key)
        writer.name("SuperTitle")
        nullableStringAdapter.toJson(writer, value.superTitle)
        writer.name("TimeInfo")
        nullableStringAdapter.toJson(writer, value.timeInfo)
        writer.name("TimeText")
        nullableStringAdapter.toJson(writer, value.timeText)
        writer.name("Title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("type")
        nullableTypeAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
