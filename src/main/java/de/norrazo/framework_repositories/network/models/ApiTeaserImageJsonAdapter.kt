/*
 * Converts an ApiTeaserImage to and from a JSON object with five keys, and every one of them is
 * nullable. fromJson reads each key it knows into a local, skips any other key, and calls the
 * constructor once the object closes. toJson writes all five keys in a fixed order through the
 * same two delegate adapters. The options table and the when branches in fromJson share their
 * index order, so a key added to one must be added to the other at the same position.
 */
package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiTeaserImageJsonAdapter(moshi: Moshi) : JsonAdapter<ApiTeaserImage>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "description",
            "url",
            "alttext",
            "title",
            "imageUrls"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "description")

    private val nullableApiImageUrlsAdapter: JsonAdapter<ApiImageUrls?> = moshi.adapter(ApiImageUrls::class.java, emptySet(), "imageUrls")

    override fun fromJson(reader: JsonReader): ApiTeaserImage {
        reader.beginObject()
        var description: String? = null
        var url: String? = null
        var alttext: String? = null
        var title: String? = null
        var imageUrls: ApiImageUrls? = null
        // A key that appears twice overwrites the earlier value. A key that never appears leaves
        // its local at null, which the constructor accepts because every field here is nullable.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> description = nullableStringAdapter.fromJson(reader)
                1 -> url = nullableStringAdapter.fromJson(reader)
                2 -> alttext = nullableStringAdapter.fromJson(reader)
                3 -> title = nullableStringAdapter.fromJson(reader)
                4 -> imageUrls = nullableApiImageUrlsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiTeaserImage(
                description = description,
                url = url,
                alttext = alttext,
                title = title,
                imageUrls = imageUrls
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiTeaserImage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        // Null fields are passed on to the delegate, and by default a Moshi JsonWriter then drops
        // the name as well unless serializeNulls is on.
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("alttext")
        nullableStringAdapter.toJson(writer, value_.alttext)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("imageUrls")
        nullableApiImageUrlsAdapter.toJson(writer, value_.imageUrls)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApiTeaserImage)"
    }
}
