/*
 * Reads and writes ApiEnclosures as a JSON object with optional "url", "type" and "length" string
 * keys, all handled by one shared nullable String adapter. fromJson clears one bit of mask0 for
 * each key it finds. Only when all three keys were present does it call the constructor directly;
 * otherwise the reflective defaults constructor fills the missing ones from the class defaults.
 * Unknown keys are skipped, and a repeated key keeps its last value.
 */
package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi JSON adapter for [ApiEnclosures].
 */
@Suppress("DEPRECATION")
public class ApiEnclosuresJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiEnclosures>() {
    /**
     * Order matters: selectName returns the index in this list, and the when branches 0, 1 and 2
     * rely on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "type", "length")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "url")

    @Volatile
    private var constructorRef: Constructor<ApiEnclosures>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ApiEnclosures)"

    override fun fromJson(reader: JsonReader): ApiEnclosures {
        var urlParam: String? = null
        var typeParam: String? = null
        var lengthParam: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // url
                    urlParam = nullableStringAdapter.fromJson(reader)
                    // Bits 0, 1 and 2 stand for url, type and length; a bit left set tells the
                    // defaults constructor to use that parameter's default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // type
                    typeParam = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // length
                    lengthParam = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with all three keys present, -1 & ~1 & ~2 & ~4 = 0xfffffff8. If "type" is
        // missing, mask0 is 0xfffffffa and takes the reflective path.
        if (mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ApiEnclosures(
                urlParam,
                typeParam,
                lengthParam,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<ApiEnclosures> =
                this.constructorRef ?: ApiEnclosures::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // The trailing null fills the marker parameter, which only serves to tell this
            // constructor apart from the ordinary one.
            return localConstructor.newInstance(
                urlParam,
                typeParam,
                lengthParam,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiEnclosures?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("length")
        nullableStringAdapter.toJson(writer, value_.length)
        writer.endObject()
    }
}
