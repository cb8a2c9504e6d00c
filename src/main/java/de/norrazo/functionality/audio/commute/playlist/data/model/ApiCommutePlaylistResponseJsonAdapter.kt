/*
 * Converts ApiCommutePlaylistResponse to and from JSON, delegating the nested channel object to
 * the adapter Moshi supplies for ApiChannel. Parsing a whole response therefore runs down through
 * the channel, then its item list, then each item. Any required field missing at any level aborts
 * the whole parse.
 */
package de.norrazo.functionality.audio.commute.playlist.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiCommutePlaylistResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiCommutePlaylistResponse>() {
    /**
     * Index 0 is "channel" and index 1 is "type", matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("channel", "type")

    /**
     * Looked up once per adapter instance and reused for each response parsed or written.
     */
    private val channelAdapter: JsonAdapter<ApiChannel> =
        moshi.adapter(
            ApiChannel::class.java,
            emptySet(),
            "channel",
        )

    private val typeAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "type",
        )

    /**
     * Both keys are required and non-null, and they may appear in either order. For example,
     * {"type":"x"} passes the loop but then fails because channel is still null.
     */
    override fun fromJson(reader: JsonReader): ApiCommutePlaylistResponse {
        var channel: ApiChannel? = null
        var type: String? = null
        reader.beginObject()
        // The loop runs once per key in the object, so key order in the input does not matter, and
        // a repeated key keeps its last value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    channel =
                        channelAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "channel",
                            "channel",
                            reader,
                        )
                }

                1 -> {
                    type =
                        typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "type",
                            "type",
                            reader,
                        )
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips the value of any key other than channel or type, so extra top-level
                    // fields are tolerated.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing "channel" is reported before a missing "type" because the arguments are
        // checked in this order.
        return ApiCommutePlaylistResponse(
            channel =
                channel ?: throw Util.missingProperty(
                    "channel",
                    "channel",
                    reader,
                ),
            type =
                type ?: throw Util.missingProperty(
                    "type",
                    "type",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ApiCommutePlaylistResponse?,
    ) {
        // Writing a null response throws here unless the adapter is wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output always has channel first and then type, whatever order the input had.
        writer.beginObject()
        writer.name("channel")
        channelAdapter.toJson(writer, value.channel)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    /**
     * The capacity 48 is 21 characters for "GeneratedJsonAdapter(", plus 26 for
     * "ApiCommutePlaylistResponse" and 1 for ")".
     */
    override fun toString(): String = buildString(48) { append("GeneratedJsonAdapter(").append("ApiCommutePlaylistResponse").append(')') }
}
