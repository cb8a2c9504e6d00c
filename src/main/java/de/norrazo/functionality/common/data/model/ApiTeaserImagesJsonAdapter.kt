/*
 * Converts ApiTeaserImages to and from a JSON object whose keys are labels such as "16x9-big".
 * Reading walks the object once and uses the options table to turn each key into an index. Every
 * value goes through one shared String adapter. Writing emits the nine keys in a fixed order
 * through the same adapter. The options order, the when indices in fromJson and the names written
 * in toJson must stay aligned for a round trip to read back.
 */
package de.norrazo.functionality.common.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiTeaserImagesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiTeaserImages>() {

    /**
     * The position in this list is what selectName returns, so "16x9-1280" yields 3 and lands in
     * image16x9Fallback. Reordering entries without changing the when branches would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "original",
        "16x9-big",
        "16x9-small",
        "16x9-1280",
        "1x1-big",
        "1x1-small",
        "1x1-640",
        "9x16",
        "16x7"
    )

    /**
     * One String adapter decodes and encodes all nine values. "imageOriginal" is passed as the
     * field name even though the adapter serves every key.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(), "imageOriginal"
        )

    override fun fromJson(reader: JsonReader): ApiTeaserImages {
        // Each variable starts null, so a key absent from the input leaves its property null, and
        // a key repeated in the object overwrites the earlier value.
        var imageOriginal: String? = null
        var image16x9big: String? = null
        var image16x9small: String? = null
        var image16x9Fallback: String? = null
        var image1x1big: String? = null
        var image1x1small: String? = null
        var image1x1Fallback: String? = null
        var image9x16: String? = null
        var image16x7: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> imageOriginal = stringAdapter.fromJson(reader)
                1 -> image16x9big = stringAdapter.fromJson(reader)
                2 -> image16x9small = stringAdapter.fromJson(reader)
                3 -> image16x9Fallback = stringAdapter.fromJson(reader)
                4 -> image1x1big = stringAdapter.fromJson(reader)
                5 -> image1x1small = stringAdapter.fromJson(reader)
                6 -> image1x1Fallback = stringAdapter.fromJson(reader)
                7 -> image9x16 = stringAdapter.fromJson(reader)
                8 -> image16x7 = stringAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 for names outside options. The name and its whole
                    // value, nested or not, are then discarded instead of failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiTeaserImages(
            imageOriginal,
            image16x9big,
            image16x9small,
            image16x9Fallback,
            image1x1big,
            image1x1small,
            image1x1Fallback,
            image9x16,
            image16x7
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiTeaserImages?) {
        // A null value is rejected here, so callers that need JSON null must wrap this adapter
        // with nullSafe.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Each property is handed to the string adapter in the same order as the options table,
        // whether it is null or not.
        writer.beginObject()
        writer.name("original")
        stringAdapter.toJson(writer, value.imageOriginal)
        writer.name("16x9-big")
        stringAdapter.toJson(writer, value.image16x9big)
        writer.name("16x9-small")
        stringAdapter.toJson(writer, value.image16x9small)
        writer.name("16x9-1280")
        stringAdapter.toJson(writer, value.image16x9Fallback)
        writer.name("1x1-big")
        stringAdapter.toJson(writer, value.image1x1big)
        writer.name("1x1-small")
        stringAdapter.toJson(writer, value.image1x1small)
        writer.name("1x1-640")
        stringAdapter.toJson(writer, value.image1x1Fallback)
        writer.name("9x16")
        stringAdapter.toJson(writer, value.image9x16)
        writer.name("16x7")
        stringAdapter.toJson(writer, value.image16x7)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 37 matches the length of the appended text: 21 for "GeneratedJsonAdapter(", 15
        // for the class name and 1 for ")".
        return buildString(37) { append("GeneratedJsonAdapter(ApiTeaserImages)") }
    }
}
