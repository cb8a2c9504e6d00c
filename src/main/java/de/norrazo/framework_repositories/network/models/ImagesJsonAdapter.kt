/*
 * Reads and writes Images through Moshi's streaming API, mapping the keys gross16x9, mittel16x9
 * and klein16x9 to the three properties. Each nested value is passed to the adapter Moshi supplies
 * for ImageUrl, so that adapter decides how the type is parsed. Unknown keys are skipped, and
 * missing ones stay null.
 */
package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ImagesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Images>() {
    /**
     * Positions 0, 1 and 2 must match the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("gross16x9", "mittel16x9", "klein16x9")

    /**
     * Looked up once at construction and shared by all three fields.
     */
    private val nullableImageUrlAdapter: JsonAdapter<ImageUrl?> =
        moshi.adapter(ImageUrl::class.java, emptySet(), "gross16x9")

    override fun fromJson(reader: JsonReader): Images {
        var gross16x9: ImageUrl? = null
        var mittel16x9: ImageUrl? = null
        var klein16x9: ImageUrl? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    gross16x9 = nullableImageUrlAdapter.fromJson(reader)
                }
                1 -> {
                    mittel16x9 = nullableImageUrlAdapter.fromJson(reader)
                }
                2 -> {
                    klein16x9 = nullableImageUrlAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Images(gross16x9, mittel16x9, klein16x9)
    }

    /**
     * Writes the keys in the same order as options. Null fields follow the writer's serializeNulls
     * setting, as in the ImageVariants adapter.
     */
    override fun toJson(writer: JsonWriter, value: Images?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gross16x9")
        nullableImageUrlAdapter.toJson(writer, value.gross16x9)
        writer.name("mittel16x9")
        nullableImageUrlAdapter.toJson(writer, value.mittel16x9)
        writer.name("klein16x9")
        nullableImageUrlAdapter.toJson(writer, value.klein16x9)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Images)"
}
