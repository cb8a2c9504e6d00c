/*
 * Converts between JSON objects and ApiCommuteItems for Moshi, reading the eight known keys in any
 * order and writing them back in a fixed order. fromJson collects values into locals and clears
 * one mask bit per key it reads. It then calls the constructor directly when all keys appeared, or
 * else calls Kotlin's synthetic defaults constructor, which it finds once by reflection and
 * caches. One string adapter serves the seven string keys and a list adapter serves enclosures.
 */
package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ApiCommuteItemsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiCommuteItems>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches
     * and the mask bits depend on this order and must change with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "link", "pubDate",
            "duration", "author", "enclosures", "dcDate", "guid")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableListOfApiEnclosuresAdapter: JsonAdapter<List<ApiEnclosures>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ApiEnclosures::class.java),
            emptySet(), "enclosures")

    /**
     * Caches the synthetic constructor. Concurrent first calls may each look it up and store it,
     * which only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ApiCommuteItems>? = null

    public override fun fromJson(reader: JsonReader): ApiCommuteItems {
        // Starts with all bits set. Bit n is cleared when the key at index n is read, so any bit
        // still set marks a parameter that takes its default.
        var mask0 = -1
        var title: String? = null
        var link: String? = null
        var pubDate: String? = null
        var duration: String? = null
        var author: String? = null
        var enclosures: List<ApiEnclosures>? = null
        var dcDate: String? = null
        var guid: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key is read again and overwrites the earlier value, and its mask bit is
            // simply cleared a second time.
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    link = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (2.inv())
                }
                2 -> {
                    pubDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (4.inv())
                }
                3 -> {
                    duration = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (8.inv())
                }
                4 -> {
                    author = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (16.inv())
                }
                5 -> {
                    enclosures = nullableListOfApiEnclosuresAdapter.fromJson(reader)
                    mask0 = mask0 and (32.inv())
                }
                6 -> {
                    dcDate = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (64.inv())
                }
                7 -> {
                    guid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (128.inv())
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Calling skipValue after skipName discards the whole value, nested objects
                    // included, so the next hasNext and selectName start at a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -256 has all eight low bits clear, so every key appeared, even one with a JSON null
        // value, and no default is needed.
        if (mask0 == -256) {
            return ApiCommuteItems(
                    title = title,
                    link = link,
                    pubDate = pubDate,
                    duration = duration,
                    author = author,
                    enclosures = enclosures,
                    dcDate = dcDate,
                    guid = guid
            )
        } else {
            // The parameters are the eight properties, the Int mask and the marker that Kotlin
            // adds to default-argument constructors. For example, reading only title and guid
            // gives -1 and not 1 and not 128 = -130, so bits 1 to 6 stay set and those six
            // properties take their null defaults.
            val localConstructor: Constructor<ApiCommuteItems> = this.constructorRef ?:
                    ApiCommuteItems::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    List::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                    title,
                    link,
                    pubDate,
                    duration,
                    author,
                    enclosures,
                    dcDate,
                    guid,
                    mask0,
                    null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: ApiCommuteItems?) {
        // A null object is rejected here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        // Null properties reach the writer as null values, and the writer's serializeNulls setting
        // decides whether their names appear.
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("link")
        nullableStringAdapter.toJson(writer, value_.link)
        writer.name("pubDate")
        nullableStringAdapter.toJson(writer, value_.pubDate)
        writer.name("duration")
        nullableStringAdapter.toJson(writer, value_.duration)
        writer.name("author")
        nullableStringAdapter.toJson(writer, value_.author)
        writer.name("enclosures")
        nullableListOfApiEnclosuresAdapter.toJson(writer, value_.enclosures)
        writer.name("dcDate")
        nullableStringAdapter.toJson(writer, value_.dcDate)
        writer.name("guid")
        nullableStringAdapter.toJson(writer, value_.guid)
        writer.endObject()
    }

    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ApiCommuteItems").append(')')
    }
}
