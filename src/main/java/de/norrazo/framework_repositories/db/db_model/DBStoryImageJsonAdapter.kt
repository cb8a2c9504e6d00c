/*
 * Converts DBStoryImage objects to and from JSON objects with the keys url, urlPortrait, title and
 * altText. fromJson accepts keys in any order and skips unknown ones. It records in a bitmask
 * which optional keys appeared. When all three appeared it calls the constructor directly;
 * otherwise it passes the mask to a Kotlin default-argument constructor, found by reflection and
 * cached. url must be present and non-null or reading fails, and toJson always writes all four
 * keys, nulls included.
 */
package de.norrazo.framework_repositories.db.db_model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DBStoryImageJsonAdapter(moshi: Moshi) : JsonAdapter<DBStoryImage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "urlPortrait",
            "title", "altText")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "url")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "urlPortrait")

    /**
     * Cached default-argument constructor. It is volatile so that a value stored by one thread is
     * seen by the others; a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<DBStoryImage>? = null

    override fun fromJson(reader: JsonReader): DBStoryImage {
        val result: DBStoryImage
        reader.beginObject()
        var url: String? = null
        var urlPortrait: String? = null
        var title: String? = null
        var altText: String? = null
        // All bits start set. Bit n stands for constructor parameter n, and a set bit tells the
        // default-argument constructor to use that parameter's default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    url = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("url", "url", reader)
                }
                1 -> {
                    urlPortrait = nullableStringAdapter.fromJson(reader)
                    // Clears bit 1 (0x2) even when the value read is JSON null, since an explicit
                    // null still counts as supplied.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    altText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff1 means bits 1, 2 and 3 were all cleared, so every optional key was present.
        // Example: with title absent, the mask is -1 & 0xfffffffd & 0xfffffff7 = 0xfffffff5. Bit 2
        // stays set, and the else branch lets title take its default.
        if (mask0 == 0xfffffff1.toInt()) {
            result = DBStoryImage(
                    url = url
                            ?: throw Util.missingProperty("url", "url", reader),
                    urlPortrait = urlPortrait,
                    title = title,
                    altText = altText
            )
        } else {
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                constructorRef = DBStoryImage::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef?.let { constructor ->
                    this.constructorRef = constructor
                }
            }
            val localConstructor = constructorRef as Constructor<DBStoryImage>
            // The trailing null fills the marker parameter that identifies the synthetic
            // default-argument constructor.
            result = localConstructor.newInstance(
                    url ?: throw Util.missingProperty("url", "url", reader), // url
                    urlPortrait, // urlPortrait
                    title, // title
                    altText, // altText
                    mask0, // mask0
                    null
            )

        }
        return result
    }

    override fun toJson(writer: JsonWriter, value: DBStoryImage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("urlPortrait")
        nullableStringAdapter.toJson(writer, value.urlPortrait)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("altText")
        nullableStringAdapter.toJson(writer, value.altText)
        writer.endObject()
    }

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("DBStoryImage").append(')')
    }
}
