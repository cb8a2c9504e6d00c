/*
 * Converts between Quotation and a JSON object with keys "text" and "author", both read and
 * written through one nullable String adapter. fromJson clears a bit in a mask for each key it
 * finds. It then builds the object directly, or, when a key was missing, through the
 * default-arguments constructor found by reflection and cached in constructorRef.
 */
package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GENERATED CODE
 */
class QuotationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Quotation>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text", "author")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "text")

    @Volatile
    private var constructorRef: Constructor<Quotation>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Quotation)"

    override fun fromJson(reader: JsonReader): Quotation {
        // All bits start set, and a bit still set at the end makes the default-arguments
        // constructor use that parameter's default.
        var mask = -1
        var text: String? = null
        var author: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    // An explicit JSON null clears the bit too, so null is kept rather than
                    // replaced by the default.
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    author = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // True only when both keys appeared; with only "text" present the mask is 0xfffffffe and
        // the reflective path runs.
        if (mask == 0xfffffffc.toInt()) {
            return Quotation(text, author)
        } else {
            val localConstructor: Constructor<Quotation> = this.constructorRef ?:
                Quotation::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Cached so that later objects with missing keys skip the reflective lookup.
                    this.constructorRef = it
                }
            return localConstructor.newInstance(text, author, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Quotation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("author")
        nullableStringAdapter.toJson(writer, value_.author)
        writer.endObject()
    }
}
