/*
 * Converts between RegisterPushBody and a JSON object with keys "referenceId" and "token", using a
 * String adapter that rejects null. fromJson throws on an explicit null and tracks the keys it has
 * seen in a mask. It then picks the plain constructor when both keys are present, or the cached
 * reflective default-arguments constructor otherwise. toJson writes both keys in that order.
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
class RegisterPushBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RegisterPushBody>() {
    /**
     * Positions here are the indexes selectName returns, and they must match the when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("referenceId", "token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "referenceId")

    @Volatile
    private var constructorRef: Constructor<RegisterPushBody>? = null

    override fun toString(): String = "GeneratedJsonAdapter(RegisterPushBody)"

    override fun fromJson(reader: JsonReader): RegisterPushBody {
        var mask = -1
        var referenceId: String? = null
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    referenceId = stringAdapter.fromJson(reader)
                    // A JSON null is rejected here rather than left to the default, so
                    // {"referenceId": null} fails even though the parameter has one.
                    if (referenceId == null) throw Util.unexpectedNull("referenceId",
                        "referenceId", reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    token = stringAdapter.fromJson(reader)
                    if (token == null) throw Util.unexpectedNull("token", "token", reader)
                    mask = mask and 0x2.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well keeps the reader positioned at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask == 0xfffffffc.toInt()) {
            // The casts hold because reaching this branch means both values were read and checked
            // non-null.
            return RegisterPushBody(referenceId as String, token as String)
        } else {
            val localConstructor: Constructor<RegisterPushBody> = this.constructorRef ?:
                RegisterPushBody::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // For an empty object the mask stays -1, so both parameters take their declared
            // defaults.
            return localConstructor.newInstance(referenceId, token, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: RegisterPushBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("referenceId")
        stringAdapter.toJson(writer, value_.referenceId)
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }
}
