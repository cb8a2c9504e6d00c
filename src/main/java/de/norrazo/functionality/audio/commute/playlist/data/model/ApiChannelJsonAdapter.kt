/*
 * Converts ApiChannel to and from JSON with a streaming reader and writer. Its single items list
 * is read and written through a list adapter obtained from Moshi, which in turn applies the
 * ApiAudioItem conversion to each element.
 */
package de.norrazo.functionality.audio.commute.playlist.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiChannelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiChannel>() {
    /**
     * "items" is the only recognised key, so selectName yields 0 for it and -1 for anything else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("items")

    /**
     * The element type ApiAudioItem makes Moshi resolve that class's own adapter for each list
     * entry.
     */
    private val itemsAdapter: JsonAdapter<List<ApiAudioItem>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                ApiAudioItem::class.java,
            ),
            emptySet(),
            "items",
        )

    /**
     * "items" must be present and non-null, but it may be an empty array. A malformed item inside
     * the array fails the whole channel.
     */
    override fun fromJson(reader: JsonReader): ApiChannel {
        var items: List<ApiAudioItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    items =
                        itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "items",
                            "items",
                            reader,
                        )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are consumed together with their values, so extra fields in the
                    // channel object are ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the object closed without an "items" key, construction fails with a missing-property
        // error instead of producing a channel with a null list.
        return ApiChannel(
            items =
                items ?: throw Util.missingProperty(
                    "items",
                    "items",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ApiChannel?,
    ) {
        // A null channel cannot be written by this adapter alone; wrapping it with nullSafe() is
        // required for that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("items")
        itemsAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    /**
     * The capacity 32 is 21 characters for "GeneratedJsonAdapter(", plus 10 for "ApiChannel" and 1
     * for ")".
     */
    override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(").append("ApiChannel").append(')') }
}
