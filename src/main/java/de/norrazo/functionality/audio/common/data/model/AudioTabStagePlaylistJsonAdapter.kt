/*
 * Converts the playlist object to and from JSON. fromJson reads the "items" array into
 * ApiAudioTabHeader values through a list delegate, ignores every other key and wraps the result.
 * toJson writes the single "items" key back through the same delegate.
 */
package de.norrazo.functionality.audio.common.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class AudioTabStagePlaylistJsonAdapter(moshi: Moshi) : JsonAdapter<AudioTabStagePlaylist>() {
    private val options: JsonReader.Options = JsonReader.Options.of("items")

    /**
     * The element type is ApiAudioTabHeader, so each array entry is decoded by Moshi's adapter for
     * that type.
     */
    private val itemsAdapter: JsonAdapter<List<ApiAudioTabHeader>?> =
        moshi.adapter<List<ApiAudioTabHeader>?>(
            Types.newParameterizedType(List::class.java, ApiAudioTabHeader::class.java),
            emptySet(), "items"
        )

    /**
     * Without an "items" key the playlist holds a null list, not an empty one.
     */
    override fun fromJson(reader: JsonReader): AudioTabStagePlaylist? {
        var items: List<ApiAudioTabHeader>? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    items = itemsAdapter.fromJson(reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AudioTabStagePlaylist(items)
    }

    override fun toJson(writer: JsonWriter, value: AudioTabStagePlaylist?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("items")
        itemsAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AudioTabStagePlaylist)"
    }
}
