/*
 * Converts ApiCommentsWrapper to and from JSON with Moshi. fromJson matches each key against a
 * fixed options table and hands the value to a delegate adapter for its type. It also clears one
 * bit of a mask for each field it sees. The mask then decides between the plain constructor and
 * the synthetic one that fills in defaults, whose reflective lookup is cached in a volatile field
 * across calls. toJson writes all six properties in a fixed order.
 */
package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ApiCommentsWrapperJsonAdapter(moshi: Moshi) : JsonAdapter<ApiCommentsWrapper>() {

    /**
     * Key order here fixes the indices selectName returns, 0 for details through 5 for type, so it
     * must match the when branches and the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "details",
        "count",
        "commentsAllowed",
        "items",
        "detailsWeb",
        "type"
    )

    /**
     * Shared by details, count and detailsWeb; the trailing name only labels lookup errors.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "details"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "commentsAllowed"
    )

    /**
     * Built from a parameterized List<ApiComment> type so each element is decoded by the adapter
     * Moshi resolves for ApiComment.
     */
    private val nullableListOfApiCommentAdapter: JsonAdapter<List<ApiComment>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ApiComment::class.java
            ),
            emptySet(),
            "items"
        )

    /**
     * Unlike the nullable string adapter, its result is treated as non-null: a JSON null for type
     * is rejected in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "type"
    )

    @Volatile
    private var constructorRef: Constructor<ApiCommentsWrapper>? = null

    override fun fromJson(reader: JsonReader): ApiCommentsWrapper {
        // Reads the cached constructor once into a local so the volatile field is not reread.
        var constructorRef = constructorRef
        var bitmask = ApiCommentsWrapper::class.java

        var details: String? = null
        var count: String? = null
        var commentsAllowed: Boolean = false
        var items: List<ApiComment>? = null
        var detailsWeb: String? = null
        var type: String? = null

        reader.beginObject()

        // Starts with all bits set; bit n is cleared when the field at option index n is read, so
        // a set bit marks a field left to its default.
        var localBitmaskC = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> {
                    details = nullableStringAdapter.fromJson(reader)
                    localBitmaskC = localBitmaskC and 1.inv()
                }
                1 -> {
                    count = nullableStringAdapter.fromJson(reader)
                    localBitmaskC = localBitmaskC and 2.inv()
                }
                2 -> {
                    // A JSON null here throws the unexpected-null error naming the field and
                    // reader path rather than falling back to false.
                    commentsAllowed = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "commentsAllowed",
                            "commentsAllowed", reader)
                    localBitmaskC = localBitmaskC and 4.inv()
                }
                3 -> {
                    items = nullableListOfApiCommentAdapter.fromJson(reader)
                    localBitmaskC = localBitmaskC and 8.inv()
                }
                4 -> {
                    detailsWeb = nullableStringAdapter.fromJson(reader)
                    localBitmaskC = localBitmaskC and 16.inv()
                }
                5 -> {
                    type = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "type",
                            "type", reader)
                    localBitmaskC = localBitmaskC and 32.inv()
                }
                else -> {}
            }
        }
        reader.endObject()

        // -1 with the low six bits cleared is -64, reached only when all six keys appeared; if
        // type was missing, bit 32 stays set and the mask is -32, taking the other path.
        if (localBitmaskC == -64) {
            // Every field was read: call the primary constructor
            return ApiCommentsWrapper(
                details,
                count,
                commentsAllowed,
                items,
                detailsWeb,
                type as String
            )
        } else {
            // Some fields are missing: use the synthetic constructor that fills in defaults
            var ctor = constructorRef
            // The synthetic constructor takes the six values plus the mask and a marker argument;
            // it is looked up by reflection only the first time it is needed.
            if (ctor == null) {
                ctor = bitmask.getDeclaredConstructor(
                    String::class.java,     // details
                    String::class.java,     // count
                    Boolean::class.javaPrimitiveType, // commentsAllowed
                    List::class.java,       // items
                    String::class.java,     // detailsWeb
                    String::class.java,     // type
                    Integer.TYPE,           // localBitmaskC
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = ctor
            }
            // Passes the mask so missing fields get their declared defaults, e.g. a missing type
            // becomes "comments"; the trailing null fills the marker slot.
            return ctor.newInstance(
                details,
                count,
                commentsAllowed,
                items,
                detailsWeb,
                type,
                localBitmaskC,
                null
            )
        }
    }

    /**
     * Each property is written under its key even when null; whether nulls reach the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: ApiCommentsWrapper?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("details")
        nullableStringAdapter.toJson(writer, value_.details)

        writer.name("count")
        nullableStringAdapter.toJson(writer, value_.count)

        writer.name("commentsAllowed")
        booleanAdapter.toJson(writer, value_.commentsAllowed)

        writer.name("items")
        nullableListOfApiCommentAdapter.toJson(writer, value_.items)

        writer.name("detailsWeb")
        nullableStringAdapter.toJson(writer, value_.detailsWeb)

        writer.name("type")
        stringAdapter.toJson(writer, value_.type)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiCommentsWrapper)"
}
