/*
 * Reads and writes ImageUrl objects as JSON with a single imageurl key, using Moshi's String
 * adapter. While reading, bit 0 of a mask marks whether the key was present. A present key goes to
 * the primary constructor. An absent key goes to a cached defaults-aware constructor that supplies
 * the empty default.
 */
package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ImageUrlJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ImageUrl>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "imageurl"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "imageurl")

    override fun fromJson(reader: JsonReader): ImageUrl {
        var mask = -1
        var imageurl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Any key other than imageurl is skipped with its value, and a null imageurl throws.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    imageurl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("imageurl", "imageurl", reader)
                    mask = mask and 1.inv()
                }
            }
        }
        reader.endObject()
        // Property present: call the primary constructor directly
        return if (mask == -2) {
            ImageUrl(
                imageurl = imageurl!!
            )
        } else {
            // With no imageurl key the mask stays -1, so bit 0 is still set and the constructor
            // below uses the empty-string default in place of the null argument.
            @Suppress("UNCHECKED_CAST")
            val constructor = this.constructorRef
                ?: ImageUrl::class.java.getDeclaredConstructor(
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }

            @Suppress("NULL_FOR_NON_NULL_TYPE")
            constructor.newInstance(
                imageurl, mask, null
            )
        }
    }

    @Volatile
    private var constructorRef: Constructor<ImageUrl>? = null
    /**
     * Writes the imageurl key even when its value is empty; a null value throws unless the adapter
     * is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ImageUrl?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imageurl")
        stringAdapter.toJson(writer, value_.imageurl)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ImageUrl)"
    }
}
