/*
 * Reads and writes Box as a JSON object with the keys image, link, source, subtitle, text and
 * title. fromJson gathers known keys into locals, skips others, and records in an int mask which
 * of the five string keys were present. When all five are present, it calls the Box constructor
 * directly. Otherwise it passes the mask to the constructor that takes an extra int and a marker,
 * which is looked up by reflection once and cached in constructorRef. toJson writes every key in a
 * fixed order.
 */
package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BoxJsonAdapter(moshi: Moshi) : JsonAdapter<Box>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "image",
            "link",
            "source",
            "subtitle",
            "text",
            "title"
    )

    private val nullableImageAdapter: JsonAdapter<Image?> = moshi.adapter(Image::class.java, emptySet(), "image")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "link")

    @Volatile
    private var constructorRef: Constructor<Box>? = null

    override fun fromJson(reader: JsonReader): Box {
        reader.beginObject()
        // Bits 1 to 5 match link through title, and each is cleared when its key is read. Bit 0,
        // for image, is never touched.
        var mask = -1
        var image: Image? = null
        var link: String? = null
        var source: String? = null
        var subtitle: String? = null
        var text: String? = null
        var title: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> image = nullableImageAdapter.fromJson(reader)
                1 -> {
                    // A JSON null here throws a data exception and does not count as an absent
                    // key.
                    link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc1 has only bit 0 set, so equality means link, source, subtitle, text and title
        // were all read. Example: an object holding only image and link leaves mask 0xfffffffd,
        // which fails this test and takes the reflective path.
        if (mask == 0xffffffc1.toInt()) {
            // All parameters with defaults were read, so the constructor can be called directly
            @Suppress("UNCHECKED_CAST")
            return Box(
                    image = image,
                    link = link!!,
                    source = source!!,
                    subtitle = subtitle!!,
                    text = text!!,
                    title = title!!
            )
        }
        @Suppress("UNCHECKED_CAST")
        var localConstructor: Constructor<Box>? = constructorRef
        // The constructor is cached after the first lookup, so reflection usually runs once per
        // adapter instance, and the volatile field publishes it to other threads.
        if (localConstructor == null) {
            localConstructor = Box::class.java.getDeclaredConstructor(Image::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }
        // The constructor receives mask so it can fill in each parameter whose bit is still set,
        // and the final null occupies the marker parameter.
        return localConstructor.newInstance(
                image,
                link,
                source,
                subtitle,
                text,
                title,
                mask,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value_: Box?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("image")
        nullableImageAdapter.toJson(writer, value_.image)
        writer.name("link")
        stringAdapter.toJson(writer, value_.link)
        writer.name("source")
        stringAdapter.toJson(writer, value_.source)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Box)"
    }
}
