/*
 * Converts Tag to and from a JSON object with the single string field "tag". fromJson records in a
 * bit mask whether the field appeared and uses that mask to choose between the direct constructor
 * and a reflective one that takes the mask. toJson always writes the field.
 */
package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** GENERATED CODE **/
class TagJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Tag>() {

    private val options: JsonReader.Options = JsonReader.Options.of("tag")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "tag")

    /**
     * Cached after the first reflective lookup, so later objects without "tag" skip
     * getDeclaredConstructor.
     */
    @Volatile
    private var constructorRef: Constructor<Tag>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Tag)"

    override fun fromJson(reader: JsonReader): Tag {
        var tag: String? = null
        // Bit 0 stays set while "tag" is missing, which tells the mask-taking constructor to use
        // its default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for "tag" throws instead of using the default.
                    tag = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tag", "tag",
                        reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reading "tag" clears bit 0, which turns -1 into 0xfffffffe. With no "tag" key the mask
        // stays -1, and the reflective path runs.
        if (mask0 == 0xfffffffe.toInt()) {
             // All parameters with defaults are set, invoke the constructor directly
            return Tag(
                tag = tag!!
            )
        } else {
             // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<Tag> = this.constructorRef ?:
                Tag::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                tag,
                mask0,
                null
            )
        }
    }

    /**
     * Throws on a null value instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: Tag?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("tag")
        stringAdapter.toJson(writer, value.tag)
        writer.endObject()
    }
}
