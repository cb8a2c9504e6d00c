/*
 * Reads and writes a PersonalizedPushToken as a one-key JSON object. Because token has no default,
 * fromJson keeps it in a nullable local and calls the constructor directly, with no mask or
 * reflection.
 */
package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PersonalizedPushTokenJsonAdapter(moshi: Moshi) : JsonAdapter<PersonalizedPushToken>() {
    private val options: JsonReader.Options = JsonReader.Options.of("token")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "token")

    /**
     * 43 is the exact length of "GeneratedJsonAdapter(PersonalizedPushToken)".
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("PersonalizedPushToken").append(')')
    }

    override fun fromJson(reader: JsonReader): PersonalizedPushToken {
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are dropped together with their values, so extra fields are
                    // tolerated.
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws here and a missing key throws at construction, so both
                    // cases fail.
                    token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
                            "token", reader)
                }
            }
        }
        reader.endObject()
        return PersonalizedPushToken(
                token = token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PersonalizedPushToken?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value_.token)
        writer.endObject()
    }
}
