/*
 * Converts Content.Parameters to and from JSON with Moshi, using the same mask scheme as the
 * Content adapter. Both breakpoint ratio keys are optional strings read through one shared
 * delegate. A two-bit mask records which keys were present, and a cached reflective constructor
 * fills in defaults for the missing ones.
 */
package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GeneratedJsonAdapter for Moshi
 */
class Content_ParametersJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Content.Parameters>() {
    /**
     * Positions 0 and 1 here must match the when branches and the mask bits 0x01 and 0x02.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("breakPointMRatio",
        "breakPointSRatio")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "breakPointMRatio")

    @Volatile
    private var constructorRef: Constructor<Content.Parameters>? = null

    override fun fromJson(reader: JsonReader): Content.Parameters? {
        var breakPointMRatio: String? = null
        var breakPointSRatio: String? = null
        // Bit 0 is cleared when breakPointMRatio is read and bit 1 when breakPointSRatio is read,
        // even if the value was JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped with their values and leave the mask untouched.
                    reader.skipValue()
                }
                0 -> {
                    breakPointMRatio = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x01.inv()
                }
                1 -> {
                    breakPointSRatio = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02.inv()
                }
            }
        }
        reader.endObject()

        // 0xFFFFFFFC is -1 with bits 0 and 1 cleared, meaning both keys were present. If only
        // breakPointMRatio arrives, mask0 is 0xFFFFFFFE, and the reflective constructor is called
        // with bit 1 set so that breakPointSRatio takes its default.
        return if (mask0 == 0xFFFFFFFC.toInt()) {
            // All optional properties were read, use the primary constructor
            Content.Parameters(
                breakPointMRatio,
                breakPointSRatio
            )
        } else {
            // Optional properties to defaults
            val defaultConstructor = constructorRef
                ?: Content.Parameters::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }

            // Call constructor with all non-optional properties and an additional mask for the optional ones
            defaultConstructor.newInstance(
                breakPointMRatio,
                breakPointSRatio,
                mask0,
                null
            )
        }
    }

    /**
     * Always writes both keys; a null ratio is written as JSON null when the writer serializes
     * nulls, and a null Parameters object throws.
     */
    override fun toJson(writer: JsonWriter, parameters: Content.Parameters?) {
        if (parameters == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()

        writer.name("breakPointMRatio")
        nullableStringAdapter.toJson(writer, parameters.breakPointMRatio)

        writer.name("breakPointSRatio")
        nullableStringAdapter.toJson(writer, parameters.breakPointSRatio)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Content.Parameters)"
    }
}
