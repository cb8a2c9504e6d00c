/*
 * Converts between JSON objects and ImageVariants by hand through Moshi's streaming reader and
 * writer. fromJson matches each member name against a fixed table of thirteen keys, keeps each
 * value in a local, and builds the object only after the whole JSON object is consumed. toJson
 * writes the same thirteen keys in the same order. Both directions share one nullable String
 * adapter, taken from the Moshi instance at construction.
 */
package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ImageVariantsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ImageVariants>() {
    /**
     * The index order here is tied to the when branches in fromJson: position 0 is "original" and
     * 12 is "16x9-1920". Reordering or inserting a key without renumbering the branches silently
     * stores values in the wrong property.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("original", "1x1-144", "1x1-256",
            "1x1-432", "1x1-640", "1x1-840", "16x9-256",
            "16x9-384", "16x9-512", "16x9-640", "16x9-960",
            "16x9-1280", "16x9-1920")

    /**
     * One adapter serves all thirteen fields, since every property is a nullable String, and a
     * JSON null reads back as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "original")

    override fun fromJson(reader: JsonReader): ImageVariants {
        // Each local starts as null, so a key missing from the JSON yields a null property. A key
        // seen twice is overwritten, so the later value wins.
        var original: String? = null
        var variant_1x1_144: String? = null
        var variant_1x1_256: String? = null
        var variant_1x1_432: String? = null
        var variant_1x1_640: String? = null
        var variant_1x1_840: String? = null
        var variant_16x9_256: String? = null
        var variant_16x9_384: String? = null
        var variant_16x9_512: String? = null
        var variant_16x9_640: String? = null
        var variant_16x9_960: String? = null
        var variant_16x9_1280: String? = null
        var variant_16x9_1920: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options. For a key not listed it returns -1
            // and does not consume the name.
            when (reader.selectName(options)) {
                0 -> {
                    original = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    variant_1x1_144 = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    variant_1x1_256 = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    variant_1x1_432 = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    variant_1x1_640 = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    variant_1x1_840 = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    variant_16x9_256 = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    variant_16x9_384 = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    variant_16x9_512 = nullableStringAdapter.fromJson(reader)
                }
                9 -> {
                    variant_16x9_640 = nullableStringAdapter.fromJson(reader)
                }
                10 -> {
                    variant_16x9_960 = nullableStringAdapter.fromJson(reader)
                }
                11 -> {
                    variant_16x9_1280 = nullableStringAdapter.fromJson(reader)
                }
                12 -> {
                    variant_16x9_1920 = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName must come before skipValue because selectName left the unknown name
                    // unread. An object such as {"2x1":"a"} is therefore ignored rather than
                    // causing a failure.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are positional and all have the type String?, so their order must track
        // the constructor of ImageVariants. A swap would still compile.
        return ImageVariants(original, variant_1x1_144, variant_1x1_256, variant_1x1_432, variant_1x1_640, variant_1x1_840, variant_16x9_256, variant_16x9_384, variant_16x9_512, variant_16x9_640, variant_16x9_960, variant_16x9_1280, variant_16x9_1920)
    }

    override fun toJson(writer: JsonWriter, value: ImageVariants?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null. With the writer's default settings
        // Moshi drops such a name together with its null, and only serializeNulls keeps them as
        // null entries.
        writer.beginObject()
        writer.name("original")
        nullableStringAdapter.toJson(writer, value.original)
        writer.name("1x1-144")
        nullableStringAdapter.toJson(writer, value.variant_1x1_144)
        writer.name("1x1-256")
        nullableStringAdapter.toJson(writer, value.variant_1x1_256)
        writer.name("1x1-432")
        nullableStringAdapter.toJson(writer, value.variant_1x1_432)
        writer.name("1x1-640")
        nullableStringAdapter.toJson(writer, value.variant_1x1_640)
        writer.name("1x1-840")
        nullableStringAdapter.toJson(writer, value.variant_1x1_840)
        writer.name("16x9-256")
        nullableStringAdapter.toJson(writer, value.variant_16x9_256)
        writer.name("16x9-384")
        nullableStringAdapter.toJson(writer, value.variant_16x9_384)
        writer.name("16x9-512")
        nullableStringAdapter.toJson(writer, value.variant_16x9_512)
        writer.name("16x9-640")
        nullableStringAdapter.toJson(writer, value.variant_16x9_640)
        writer.name("16x9-960")
        nullableStringAdapter.toJson(writer, value.variant_16x9_960)
        writer.name("16x9-1280")
        nullableStringAdapter.toJson(writer, value.variant_16x9_1280)
        writer.name("16x9-1920")
        nullableStringAdapter.toJson(writer, value.variant_16x9_1920)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ImageVariants)"
}
