/*
 * Converts Degree23Response to and from JSON and keeps the Kotlin defaults for action and status
 * when those keys are missing. While parsing, it clears one bit in a mask for each of those two
 * fields it finds. If both were found it calls the constructor directly; otherwise it calls the
 * reflective default-argument constructor, which it looks up once and caches.
 */
package de.norrazo.framework_repositories.network.models.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Degree23ResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Degree23Response>() {

    private val options: JsonReader.Options = JsonReader.Options.of("action", "status", "payload")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "action")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "payload")

    /**
     * Volatile so that a constructor cached by one thread is seen by others; if two threads race,
     * the lookup only runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<Degree23Response>? = null

    override fun fromJson(reader: JsonReader): Degree23Response {
        var action: String? = null
        var status: String? = null
        var payload: Int? = null
        // All bits start set. Bit 0 stands for action and bit 1 for status, and a bit still set
        // means that parameter takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present with a JSON null fails here; it does not fall back to
                    // the empty-string default.
                    action = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // payload has no mask bit because it has no default; whether the key is absent
                    // or null, payload stays null.
                    payload = nullableIntAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing both bits gives 0xfffffffc. For example, if only status is present the mask is
        // 0xfffffffd, so bit 0 is still set and the else branch lets action default to "".
        if (mask0 == 0xfffffffc.toInt()) {
            return Degree23Response(
                    action = action!!,
                    status = status!!,
                    payload = payload
            )
        } else {
            val localConstructor: Constructor<Degree23Response> = this.constructorRef
                    ?: Degree23Response::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, Int::class.javaObjectType, Int::class.java,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                    action,
                    status,
                    payload,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Degree23Response?) {

        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value.action)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("payload")
        nullableIntAdapter.toJson(writer, value.payload)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Degree23Response)"
}
