/*
 * Converts between ApiEpisodeTracking and a flat JSON object of eight string-or-null keys. Every
 * key is decoded with a single shared nullable String adapter. Keys absent from the input stay
 * null, and unknown keys are skipped. Since no property has a default, construction needs no bit
 * mask or reflection. Writing always emits all eight names in a fixed order.
 */
package de.norrazo.framework_repositories.network.models.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class ApiEpisodeTrackingJsonAdapter(moshi: Moshi) : JsonAdapter<ApiEpisodeTracking>() {
    /**
     * The position of each name here is the index that selectName returns, so this order must
     * match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "src", "otp", "cid", "type",
        "broadcast", "length", "c5", "c9"
    )
    /**
     * One adapter serves all eight fields because they share the same type; the "src" label is
     * used only when Moshi reports errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "src")

    override fun toString(): String = "GeneratedJsonAdapter(ApiEpisodeTracking)"

    override fun fromJson(reader: JsonReader): ApiEpisodeTracking {
        var src: String? = null
        var otp: String? = null
        var cid: String? = null
        var type: String? = null
        var broadcast: String? = null
        var length: String? = null
        var c5: String? = null
        var c9: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one. Explicit JSON
            // nulls are accepted because every target is nullable.
            when (reader.selectName(options)) {
                0 -> src = nullableStringAdapter.fromJson(reader)
                1 -> otp = nullableStringAdapter.fromJson(reader)
                2 -> cid = nullableStringAdapter.fromJson(reader)
                3 -> type = nullableStringAdapter.fromJson(reader)
                4 -> broadcast = nullableStringAdapter.fromJson(reader)
                5 -> length = nullableStringAdapter.fromJson(reader)
                6 -> c5 = nullableStringAdapter.fromJson(reader)
                7 -> c9 = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments keep each value tied to its property even if the order of the
        // constructor parameters changes.
        return ApiEpisodeTracking(
            src = src,
            otp = otp,
            cid = cid,
            type = type,
            broadcast = broadcast,
            length = length,
            c5 = c5,
            c9 = c9
        )
    }

    /**
     * A null value is rejected here instead of writing JSON null, so callers with nullable values
     * must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ApiEpisodeTracking?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are passed through as nulls; whether they show up in the output depends
        // on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("src")
        nullableStringAdapter.toJson(writer, value_.src)
        writer.name("otp")
        nullableStringAdapter.toJson(writer, value_.otp)
        writer.name("cid")
        nullableStringAdapter.toJson(writer, value_.cid)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("broadcast")
        nullableStringAdapter.toJson(writer, value_.broadcast)
        writer.name("length")
        nullableStringAdapter.toJson(writer, value_.length)
        writer.name("c5")
        nullableStringAdapter.toJson(writer, value_.c5)
        writer.name("c9")
        nullableStringAdapter.toJson(writer, value_.c9)
        writer.endObject()
    }
}
