/*
 * Reads and writes the wrapper object whose single key, "audioTabStagePlaylist", holds an
 * AudioTabStagePlaylist. fromJson hands that key's value to the delegate adapter, skips every
 * other key and wraps the result; toJson writes the one key back.
 */
package de.norrazo.functionality.audio.common.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiAudioTabHeaderResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ApiAudioTabHeaderResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("audioTabStagePlaylist")

    private val audioTabStagePlaylistAdapter: JsonAdapter<AudioTabStagePlaylist?> =
        moshi.adapter<AudioTabStagePlaylist?>(
            AudioTabStagePlaylist::class.java, emptySet(), "audioTabStagePlaylist"
        )

    /**
     * If the key is absent, the response is built with a null playlist; if it repeats, the last
     * value wins.
     */
    override fun fromJson(reader: JsonReader): ApiAudioTabHeaderResponse? {
        var audioTabStagePlaylist: AudioTabStagePlaylist? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    audioTabStagePlaylist = audioTabStagePlaylistAdapter.fromJson(reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiAudioTabHeaderResponse(audioTabStagePlaylist)
    }

    /**
     * Always writes exactly one key; a null argument throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: ApiAudioTabHeaderResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("audioTabStagePlaylist")
        audioTabStagePlaylistAdapter.toJson(writer, value.audioTabStagePlaylist)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApiAudioTabHeaderResponse)"
    }
}
