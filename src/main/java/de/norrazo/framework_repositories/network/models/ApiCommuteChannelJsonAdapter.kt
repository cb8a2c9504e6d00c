/*
 * Converts ApiCommuteChannel to and from JSON with Moshi. fromJson walks the object's keys, routes
 * each recognised value to the string or list delegate, and tracks in a bit mask which of the six
 * fields appeared. When any is missing, it builds the object through the synthetic constructor
 * that fills in defaults, looked up reflectively once and cached. toJson writes all six keys in
 * declaration order.
 */
package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiCommuteChannelJsonAdapter(moshi: Moshi) : JsonAdapter<ApiCommuteChannel>() {

    /**
     * Indices 0 to 5 follow this order and must stay in step with the when branches and the mask
     * bits 1 to 32.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "description",
        "copyright",
        "author",
        "summary",
        "items"
    )

    /**
     * One adapter serves all five string fields; the "title" argument only labels lookup errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title"
    )

    /**
     * Items are decoded element by element through the adapter Moshi resolves for ApiCommuteItems.
     */
    private val nullableListOfApiCommuteItemsAdapter: JsonAdapter<List<ApiCommuteItems>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ApiCommuteItems::class.java
            ),
            emptySet(),
            "items"
        )

    /**
     * Cached reflective constructor, filled on the first fromJson call that finds a field missing
     * and reused afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<ApiCommuteChannel>? = null

    override fun fromJson(reader: JsonReader): ApiCommuteChannel {
        var constructorRef = constructorRef
        var bitmask = ApiCommuteChannel::class.java

        var title: String? = null
        var description: String? = null
        var copyright: String? = null
        var author: String? = null
        var summary: String? = null
        var items: List<ApiCommuteItems>? = null

        reader.beginObject()

        // Every field is nullable, so no key can raise an unexpected-null error; a JSON null still
        // counts as present and clears its bit.
        var localBitmaskC = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    localBitmaskC = localBitmaskC and 1.inv()
                }
                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    localBitmaskC = localBitmaskC and 2.inv()
                }
                2 -> {
                    copyright = nullableStringAdapter.fromJson(reader)
                    localBitmaskC = localBitmaskC and 4.inv()
                }
                3 -> {
                    author = nullableStringAdapter.fromJson(reader)
                    localBitmaskC = localBitmaskC and 8.inv()
                }
                4 -> {
                    summary = nullableStringAdapter.fromJson(reader)
                    localBitmaskC = localBitmaskC and 16.inv()
                }
                5 -> {
                    items = nullableListOfApiCommuteItemsAdapter.fromJson(reader)
                    localBitmaskC = localBitmaskC and 32.inv()
                }
                else -> {}
            }
        }
        reader.endObject()

        // Only a fully populated object yields -64; an object with just title and items clears
        // bits 1 and 32, leaving -34 and using the synthetic constructor.
        if (localBitmaskC == -64) {
            // Every field was read: call the primary constructor
            return ApiCommuteChannel(
                title,
                description,
                copyright,
                author,
                summary,
                items
            )
        } else {
            // Some fields are missing: use the synthetic constructor that fills in defaults
            var ctor = constructorRef
            // The parameter list mirrors the six fields in order, followed by the int mask and the
            // marker type.
            if (ctor == null) {
                ctor = bitmask.getDeclaredConstructor(
                    String::class.java,     // title
                    String::class.java,     // description
                    String::class.java,     // copyright
                    String::class.java,     // author
                    String::class.java,     // summary
                    List::class.java,       // items
                    Integer.TYPE,           // localBitmaskC
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = ctor
            }
            // Set mask bits tell the synthetic constructor which arguments to replace with their
            // null defaults; the final null fills the marker slot.
            return ctor.newInstance(
                title,
                description,
                copyright,
                author,
                summary,
                items,
                localBitmaskC,
                null
            )
        }
    }

    /**
     * A null value throws instead of writing JSON null; nullable properties are each written under
     * their key, with null output governed by the writer.
     */
    override fun toJson(writer: JsonWriter, value_: ApiCommuteChannel?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)

        writer.name("copyright")
        nullableStringAdapter.toJson(writer, value_.copyright)

        writer.name("author")
        nullableStringAdapter.toJson(writer, value_.author)

        writer.name("summary")
        nullableStringAdapter.toJson(writer, value_.summary)

        writer.name("items")
        nullableListOfApiCommuteItemsAdapter.toJson(writer, value_.items)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiCommuteChannel)"
}
