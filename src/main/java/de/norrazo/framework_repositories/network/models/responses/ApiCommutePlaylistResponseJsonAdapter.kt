/*
 * Converts between ApiCommutePlaylistResponse and a JSON object whose only known key is "channel",
 * delegating the channel value to Moshi's nullable ApiCommuteChannel adapter. Reading records in a
 * bit mask whether "channel" was seen. If it was, the primary constructor is called directly. If
 * it was not, a reflected Kotlin defaults constructor is looked up once, cached in constructorRef
 * and called with the mask, so the class supplies its own default for channel.
 */
package de.norrazo.framework_repositories.network.models.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import de.norrazo.framework_repositories.network.models.ApiCommuteChannel
import java.lang.reflect.Constructor

@Suppress("unused")
class ApiCommutePlaylistResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ApiCommutePlaylistResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("channel")
    private val nullableApiCommuteChannelAdapter: JsonAdapter<ApiCommuteChannel?> =
        moshi.adapter(
            ApiCommuteChannel::class.java, emptySet(), "channel"
        )

    /**
     * Cache for the reflected defaults constructor; if two threads race, both look it up and the
     * later write wins, which is harmless because both find the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ApiCommutePlaylistResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ApiCommutePlaylistResponse)"

    override fun fromJson(reader: JsonReader): ApiCommutePlaylistResponse {
        var channel: ApiCommuteChannel? = null
        reader.beginObject()
        // Starts as -1 (all bits set); bit 0 is cleared once "channel" is read, and a set bit
        // means the constructor should use the default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    channel = nullableApiCommuteChannelAdapter.fromJson(reader)
                    // Bit 0 is cleared even when the JSON value is null, so an explicit null is
                    // kept rather than replaced by the default.
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 is -1 with only bit 0 cleared, meaning "channel" appeared in the input.
        return if (mask0 == -2) {
            ApiCommutePlaylistResponse(
                channel,
            )
        } else {
            val localConstructor: Constructor<ApiCommutePlaylistResponse> = this.constructorRef ?:
                ApiCommutePlaylistResponse::class.java.getDeclaredConstructor(ApiCommuteChannel::class.java,Int::class.javaPrimitiveType,Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // With an absent "channel", mask0 is still -1, so the defaults constructor ignores the
            // null channel argument; the trailing null fills the constructor-marker slot.
            localConstructor.newInstance(
                channel,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiCommutePlaylistResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("channel")
        nullableApiCommuteChannelAdapter.toJson(writer, value_.channel)
        writer.endObject()
    }
}
