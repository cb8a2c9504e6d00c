/*
 * Converts PersonalizedPushResponse to and from a JSON object holding one id key. Reading keeps
 * id, skips other names and records in a bit mask whether id appeared. The mask picks either the
 * plain constructor or a cached reflective one that applies the declared default. Writing always
 * emits id.
 */
package de.norrazo.framework_repositories.network.models.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("BooleanLiteralArgument", "SpellCheckingInspection")
class PersonalizedPushResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PersonalizedPushResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Caches the reflective constructor; volatile so a lookup stored by one thread is seen by
     * others.
     */
    @Volatile
    private var constructorRef: Constructor<PersonalizedPushResponse>? = null

    override fun fromJson(reader: JsonReader): PersonalizedPushResponse {
        var id: String? = null
        // All bits set means every defaultable parameter is still missing; bit 0 stands for id.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for id throws instead of falling back to the default.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equals -2 only when bit 0 was cleared; for {} mask0 stays -1, so the reflective
        // constructor fills id with an empty string.
        return if (mask0 == 1.inv()) {
            PersonalizedPushResponse(
                id = id!!
            )
        } else {
            val localConstructor: Constructor<PersonalizedPushResponse> = this.constructorRef ?:
                    PersonalizedPushResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                    id,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PersonalizedPushResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PersonalizedPushResponse)"
}
