/*
 * Converts Image objects to and from JSON objects through Moshi. String fields go through one
 * shared String adapter, and the nested object goes through an ImageVariants adapter. While
 * reading, an int bitmask records which of the five defaulted fields appeared. When all five
 * appear, the primary constructor is called. Otherwise a defaults-aware constructor, found by
 * reflection, receives the mask and fills in empty strings; that constructor is looked up once and
 * cached for later calls. Writing emits all six fields in a fixed order.
 */
package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Image>() {

    /**
     * Name table for selectName. Each name's position is the index matched by the when branches in
     * fromJson, so both must keep the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "alttext", "preferredVariants", "title",
        "copyright", "type", "imageVariants"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "alttext")
    private val imageVariantsAdapter: JsonAdapter<ImageVariants> = moshi.adapter(ImageVariants::class.java, emptySet(), "imageVariants")

    override fun fromJson(reader: JsonReader): Image {
        var mask = -1
        var alttext: String? = null
        var preferredVariants: String? = null
        var title: String? = null
        var copyright: String? = null
        var type: String? = null
        var imageVariants: ImageVariants? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra JSON fields
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws instead of falling back to the default, and a
                    // repeated key overwrites the earlier value.
                    alttext = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alttext", "alttext", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    preferredVariants = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "preferredVariants", "preferredVariants", reader
                    )
                    mask = mask and 2.inv()
                }
                2 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    copyright = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("copyright", "copyright", reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    mask = mask and 0x10.inv()
                }
                // imageVariants has no default, so it takes no mask bit; its absence is caught
                // after the loop.
                5 -> imageVariants = imageVariantsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("imageVariants", "imageVariants", reader)
            }
        }
        reader.endObject()
        // All five defaulted properties present: call the primary constructor directly
        return if (mask == -32) {
            // Clearing bits 0 to 4 of -1 yields -32, so none of the five non-null assertions below
            // can fail.
            Image(
                alttext = alttext!!,
                preferredVariants = preferredVariants!!,
                title = title!!,
                copyright = copyright!!,
                type = type!!,
                imageVariants = imageVariants
                    ?: throw Util.missingProperty("imageVariants", "imageVariants", reader)
            )
        } else {
            // Checks that imageVariants is present before the reflective call; the result itself
            // is discarded. Example: if only title is missing, bits 0, 1, 3 and 4 are cleared,
            // leaving mask -28 with bit 2 set, so title becomes an empty string.
            imageVariants
                ?: throw Util.missingProperty("imageVariants", "imageVariants", reader)

            // The defaults-aware constructor takes the six values, the mask and a marker
            // parameter. It is resolved on first use and kept in constructorRef.
            @Suppress("UNCHECKED_CAST")
            val constructor = this.constructorRef
                ?: Image::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, ImageVariants::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }

            // Absent strings are passed as null, and the constructor replaces them with defaults
            // because their mask bits are still set.
            @Suppress("NULL_FOR_NON_NULL_TYPE")
            constructor.newInstance(
                alttext, preferredVariants, title,
                copyright, type, imageVariants,
                mask, null
            )
        }
    }

    /**
     * Volatile, so a constructor cached by one thread is seen by others; simultaneous first calls
     * may each look it up, with identical results.
     */
    @Volatile
    private var constructorRef: Constructor<Image>? = null
    /**
     * A null value throws instead of writing JSON null; wrapping this adapter with nullSafe()
     * allows it.
     */
    override fun toJson(writer: JsonWriter, value_: Image?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("alttext")
        stringAdapter.toJson(writer, value_.alttext)
        writer.name("preferredVariants")
        stringAdapter.toJson(writer, value_.preferredVariants)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("copyright")
        stringAdapter.toJson(writer, value_.copyright)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("imageVariants")
        imageVariantsAdapter.toJson(writer, value_.imageVariants)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Image)"
    }
}
