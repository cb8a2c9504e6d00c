/*
 * Moshi adapter between a teaser image JSON object and ApiTeaserImage. fromJson reads the four
 * string fields through one nullable string adapter. It passes the imageVariants object to the
 * adapter Moshi supplies for ApiTeaserImages, which parses the nested object in place while the
 * reader sits on it. No field is required, so a missing or null key yields null. toJson writes the
 * same five keys in a fixed order.
 */
package de.norrazo.functionality.common.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiTeaserImageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiTeaserImage>() {
    /**
     * Positions 0 to 4 must stay aligned with the when branches; for example, 4 maps the type key
     * to mediaType.
     */
    private val options: Options = Options.of("copyright", "alttext", "imageVariants", "title",
        "type")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "copyright")

    /**
     * This adapter is obtained once at construction, so Moshi must be able to build an
     * ApiTeaserImages adapter when this adapter is created.
     */
    private val nullableApiTeaserImagesAdapter: JsonAdapter<ApiTeaserImages?> =
        moshi.adapter(ApiTeaserImages::class.java, emptySet(), "imageVariants")

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ApiTeaserImage").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiTeaserImage {
        var copyright: String? = null
        var altText: String? = null
        var imageVariants: ApiTeaserImages? = null
        var title: String? = null
        var mediaType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> copyright = nullableStringAdapter.fromJson(reader)

                1 -> altText = nullableStringAdapter.fromJson(reader)

                // A failure inside the nested imageVariants object propagates out of this call and
                // aborts parsing of the whole image.
                2 -> imageVariants = nullableApiTeaserImagesAdapter.fromJson(reader)

                3 -> title = nullableStringAdapter.fromJson(reader)

                4 -> mediaType = nullableStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiTeaserImage(
            copyright = copyright,
            alttext = altText,
            imageVariants = imageVariants,
            title = title,
            type = mediaType
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiTeaserImage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("copyright")
        nullableStringAdapter.toJson(writer, value_.copyright)
        writer.name("alttext")
        nullableStringAdapter.toJson(writer, value_.alttext)
        writer.name("imageVariants")
        nullableApiTeaserImagesAdapter.toJson(writer, value_.imageVariants)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
