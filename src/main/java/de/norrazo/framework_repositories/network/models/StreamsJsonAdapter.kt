/*
 * Converts Streams to and from a JSON object with four string fields. fromJson matches each name
 * against the options table, reads values through one shared string adapter and records in a bit
 * mask which fields appeared. That mask then selects either the plain constructor or a reflective
 * one that fills in defaults. toJson writes all four fields in a fixed order.
 */
package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** GENERATED CODE **/
class StreamsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Streams>() {

    /**
     * Option indices 0 to 3 follow this name order, and the when branches in fromJson rely on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("adaptivestreaming", "h264m",
      "h264s", "h264xl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "adaptivestreaming")

    /**
     * Looked up only when a field is missing, then reused; Volatile makes the stored reference
     * visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<Streams>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Streams)"

    override fun fromJson(reader: JsonReader): Streams {
        var adaptivestreaming: String? = null
        var h264m: String? = null
        var h264s: String? = null
        var h264xl: String? = null
        // All bits start set, and a set bit marks a field as absent. Bits 0 to 3 match the four
        // names in option order.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here rather than falling back to the default.
                    adaptivestreaming = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("adaptivestreaming",
                        "adaptivestreaming", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    h264m = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("h264m",
                        "h264m", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    h264s = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("h264s",
                        "h264s", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    h264xl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("h264xl",
                        "h264xl", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing all four low bits of -1 gives 0xfffffff0, so this holds only when every field
        // appeared.
        if (mask0 == 0xfffffff0.toInt()) {
             // All parameters with defaults are set, invoke the constructor directly
            return Streams(
                adaptivestreaming = adaptivestreaming!!,
                h264m = h264m!!,
                h264s = h264s!!,
                h264xl = h264xl!!
            )
        } else {
             // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<Streams> = this.constructorRef ?:
                Streams::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The trailing null fills the marker parameter. For example, with only h264m and
            // h264xl present the mask is 0xfffffff5, so adaptivestreaming and h264s take their
            // defaults and their null locals are ignored.
            return localConstructor.newInstance(
                adaptivestreaming,
                h264m,
                h264s,
                h264xl,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws, and empty strings are still written, so the output always carries all
     * four names.
     */
    override fun toJson(writer: JsonWriter, value: Streams?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("adaptivestreaming")
        stringAdapter.toJson(writer, value.adaptivestreaming)
        writer.name("h264m")
        stringAdapter.toJson(writer, value.h264m)
        writer.name("h264s")
        stringAdapter.toJson(writer, value.h264s)
        writer.name("h264xl")
        stringAdapter.toJson(writer, value.h264xl)
        writer.endObject()
    }
}
