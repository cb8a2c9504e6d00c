/*
 * Converts between a JSON object and ApiDetailedReactions with Moshi. fromJson matches each name
 * against options by index, reads the value as a nullable Int, and skips unknown names. toJson
 * writes the three names in a fixed order. One shared Int adapter serves all three fields in both
 * directions.
 */
package de.norrazo.functionality.emotional.reaction.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import de.norrazo.functionality.emotional.reaction.data.model.ApiEmotionalReactionSummary.ApiDetailedReactions

class ApiEmotionalReactionSummary_ApiDetailedReactionsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiDetailedReactions>() {
  /**
   * selectName returns these positions, so "x-reaction" is 0, "y-reaction" is 1 and "totalVotes"
   * is 2; the when branches below rely on this order.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("x-reaction",
          "y-reaction",
          "totalVotes")

  /**
   * This single nullable Int adapter is used for all three keys, even though it is requested under
   * the one name "xReaction".
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "xReaction")

  override fun fromJson(reader: JsonReader): ApiDetailedReactions {
    var xReaction: Int? = null
    var yReaction: Int? = null
    var totalVotes: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The hyphenated JSON keys map onto the camel-case fields xReaction and yReaction here and
        // again in toJson.
        0 -> xReaction = nullableIntAdapter.fromJson(reader)
        1 -> yReaction = nullableIntAdapter.fromJson(reader)
        2 -> totalVotes = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any absent key stays null and nothing is validated, so an empty object {} gives all three
    // fields as null.
    return ApiDetailedReactions(
        xReaction = xReaction,
        yReaction = yReaction,
        totalVotes = totalVotes
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiDetailedReactions?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("x-reaction")
    nullableIntAdapter.toJson(writer, value.xReaction)
    writer.name("y-reaction")
    nullableIntAdapter.toJson(writer, value.yReaction)
    writer.name("totalVotes")
    nullableIntAdapter.toJson(writer, value.totalVotes)
    writer.endObject()
  }

  override fun toString(): String = buildString(70) {
      append("GeneratedJsonAdapter(").append("ApiEmotionalReactionSummary.ApiDetailedReactions").append(')')
  }
}
