/*
 * Converts between a JSON object and ApiEmotionalReactionSummary using Moshi. fromJson reads the
 * object's names one at a time, matches each against options by index, and hands the value to the
 * adapter for that field, which was fetched from Moshi when the adapter was built. Names it does
 * not know are skipped. toJson writes the two names in a fixed order through the same field
 * adapters, so both directions share one set of delegates.
 */
package de.norrazo.functionality.emotional.reaction.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import de.norrazo.functionality.emotional.reaction.data.model.ApiEmotionalReactionSummary.ApiDetailedReactions

class ApiEmotionalReactionSummaryJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiEmotionalReactionSummary>() {
  /**
   * The index of each name here is what selectName returns, and the when branches depend on it:
   * "totalReactionCount" is 0 and "detailedReactions" is 1, so reordering this list swaps which
   * field gets which value.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("totalReactionCount",
          "detailedReactions")

  private val totalReactionCountAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType,
      emptySet(), "totalReactionCount")

  /**
   * Each element of the list is decoded by whatever adapter Moshi supplies for
   * ApiDetailedReactions.
   */
  private val detailedReactionsAdapter: JsonAdapter<List<ApiDetailedReactions>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ApiEmotionalReactionSummary.ApiDetailedReactions::class.java),
      emptySet(), "detailedReactions")

  override fun fromJson(reader: JsonReader): ApiEmotionalReactionSummary {
    var totalReactionCount: Long? = null
    var detailedReactions: List<ApiDetailedReactions>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A name outside options returns -1; for example, {"foo":1} leads to skipName and then
      // skipValue, and both calls are needed to move past the whole pair.
      when (reader.selectName(options)) {
        0 -> totalReactionCount = totalReactionCountAdapter.fromJson(reader)
        1 -> detailedReactions = detailedReactionsAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // There is no required-field check, so a missing key simply leaves its field null, and a
    // repeated key keeps the last value read.
    return ApiEmotionalReactionSummary(
        totalReactionCount = totalReactionCount,
        detailedReactions = detailedReactions
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiEmotionalReactionSummary?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("totalReactionCount")
    totalReactionCountAdapter.toJson(writer, value.totalReactionCount)
    writer.name("detailedReactions")
    detailedReactionsAdapter.toJson(writer, value.detailedReactions)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ApiEmotionalReactionSummary").append(')')
  }
}
