/*
 * Reads and writes a TrackingPixel as a JSON object holding one string field, "trackingPixel".
 * fromJson scans every name, keeps the matching value and skips the rest, and toJson writes that
 * one field back. Both directions use the same String adapter.
 */
package de.norrazo.framework_repositories.network.models.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrackingPixelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TrackingPixel>() {

    private val options: JsonReader.Options = JsonReader.Options.of("trackingPixel")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java,
            emptySet(),
            "trackingPixel"
    )

    override fun fromJson(reader: JsonReader): TrackingPixel {
        var localtrackingPixel: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "trackingPixel" and -1 for any other name, so
            // {"trackingPixel":"x","id":1} still parses with "id" skipped.
            when (reader.selectName(options)) {
                0 -> {
                    localtrackingPixel = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                    "trackingPixel",
                                    "trackingPixel",
                                    reader
                            )
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An explicit JSON null has already failed with unexpectedNull, and an absent key leaves
        // the local null so it fails here with missingProperty.
        return TrackingPixel(
                trackingPixel = localtrackingPixel ?: throw Util.missingProperty("trackingPixel", "trackingPixel", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TrackingPixel?) {
        // A null TrackingPixel throws here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }

        writer.beginObject()
        writer.name("trackingPixel")
        stringAdapter.toJson(writer, value.trackingPixel)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TrackingPixel)"
}
