/*
 * Converts between ApiDegrees23 and JSON objects with the keys "action", "status" and "payload".
 * fromJson collects the three values in one pass, skips unknown names and leaves any absent key as
 * null. toJson always writes all three keys in action, status, payload order.
 */
package de.norrazo.functionality.degrees23.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("NullableBooleanElvis", "DEPRECATION")
class ApiDegrees23JsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiDegrees23>() {
    private val options: JsonReader.Options = JsonReader.Options.of("action", "status", "payload")

    /**
     * One String adapter serves both action and status, because the two share the same type.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "action")

    private val payloadAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "payload")

    override fun fromJson(reader: JsonReader): ApiDegrees23 {
        var action: String? = null
        var status: String? = null
        var payload: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes follow options: 0 action, 1 status, 2 payload. So {"payload":7} sets only
            // payload.
            when (reader.selectName(options)) {
                0 -> action = stringAdapter.fromJson(reader)
                1 -> status = stringAdapter.fromJson(reader)
                2 -> payload = payloadAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The constructor takes payload first, so the arguments go by position in payload, action,
        // status order, not in the order they were read.
        return ApiDegrees23(
            payload,
            action,
            status
        )
    }

    /**
     * Throws on a null value instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: ApiDegrees23?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        stringAdapter.toJson(writer, value.action)

        writer.name("status")
        stringAdapter.toJson(writer, value.status)

        writer.name("payload")
        payloadAdapter.toJson(writer, value.payload)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiDegrees23)"
}
