/*
 * Converts between a JSON object and ApiAndroid, where both minVersion and minOSVersion are
 * required and non-null. fromJson scans the keys once through the precompiled options table and
 * keeps the latest value seen for each key. It builds the object only after the closing brace.
 * toJson always writes both keys in a fixed order, and both directions share the two primitive
 * adapters obtained from Moshi at construction.
 */
package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiAndroidJsonAdapter(moshi: Moshi) : JsonAdapter<ApiAndroid>() {
    /**
     * Order matters: selectName returns a key's index in this list, so 0 is minVersion and 1 is
     * minOSVersion in the when below.
     */
    private val options = JsonReader.Options.of("minVersion", "minOSVersion")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "minVersion")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "minOSVersion")

    override fun fromJson(reader: JsonReader): ApiAndroid {
        // Null here means the key has not been seen yet; if a key repeats, the later value wins.
        var minVersion: Long? = null
        var minOSVersion: Int? = null

        reader.beginObject()

        while (reader.hasNext()) {
            val selection = reader.selectName(options)

            when (selection) {
                0 -> {
                    // A JSON null cannot become a primitive Long, so it fails at once instead of
                    // being treated as absent.
                    minVersion = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("minVersion", "minVersion", reader)
                }
                1 -> {
                    minOSVersion = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("minOSVersion", "minOSVersion", reader)
                }
                -1 -> {
                    // Unknown keys are skipped together with their whole value, nested objects
                    // included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Missing keys are reported only here, after the object is consumed; for example
        // {"minVersion":3} fails naming minOSVersion.
        return ApiAndroid(
            minVersion ?: throw Util.missingProperty("minVersion", "minVersion", reader),
            minOSVersion ?: throw Util.missingProperty("minOSVersion", "minOSVersion", reader)
        )
    }

    override fun toJson(writer: JsonWriter, android: ApiAndroid?) {
        // Null input is rejected; callers that need JSON null must wrap this adapter with
        // nullSafe().
        if (android == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("minVersion")
        longAdapter.toJson(writer, android.minVersion)
        writer.name("minOSVersion")
        intAdapter.toJson(writer, android.minOSVersion)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApiAndroid)"
    }
}
