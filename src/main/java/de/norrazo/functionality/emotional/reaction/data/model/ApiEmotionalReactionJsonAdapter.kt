/*
 * Converts between JSON objects and ApiEmotionalReaction, mapping "x-reaction" and "y-reaction" to
 * xReaction and yReaction. fromJson reads the object in one pass, matching names through options
 * and skipping the rest. It then builds the result with nulls for absent keys. toJson writes all
 * four keys in the same fixed order.
 */
package de.norrazo.functionality.emotional.reaction.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("NullableBooleanElvis", "DEPRECATION")
class ApiEmotionalReactionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiEmotionalReaction>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("totalReactionCount", "x-reaction", "y-reaction", "percentage")

    /**
     * The count is a Long while the other three fields are Int, so it gets its own adapter.
     */
    private val totalReactionCountAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "totalReactionCount")

    /**
     * Shared by xReaction, yReaction and percentage, which all have type Int?.
     */
    private val reactionAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "xReaction")

    override fun fromJson(reader: JsonReader): ApiEmotionalReaction {
        var totalReactionCount: Long? = null
        var xReaction: Int? = null
        var yReaction: Int? = null
        var percentage: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes follow options: 0 totalReactionCount, 1 x-reaction, 2 y-reaction, 3
            // percentage. So {"y-reaction":2} sets only yReaction = 2, and a repeated key keeps
            // its last value.
            when (reader.selectName(options)) {
                0 -> totalReactionCount = totalReactionCountAdapter.fromJson(reader)
                1 -> xReaction = reactionAdapter.fromJson(reader)
                2 -> yReaction = reactionAdapter.fromJson(reader)
                3 -> percentage = reactionAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiEmotionalReaction(
            totalReactionCount,
            xReaction,
            yReaction,
            percentage
        )
    }

    /**
     * Null input throws rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: ApiEmotionalReaction?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("totalReactionCount")
        totalReactionCountAdapter.toJson(writer, value.totalReactionCount)

        writer.name("x-reaction")
        reactionAdapter.toJson(writer, value.xReaction)

        writer.name("y-reaction")
        reactionAdapter.toJson(writer, value.yReaction)

        writer.name("percentage")
        reactionAdapter.toJson(writer, value.percentage)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiEmotionalReaction)"
}
