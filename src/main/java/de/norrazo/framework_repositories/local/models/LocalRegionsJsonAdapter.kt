/*
 * Converts LocalRegions to and from a JSON object holding one array under the key regions. Each
 * element is handled by the adapter Moshi supplies for LocalRegion. fromJson skips other keys and
 * throws when regions is absent or null, and toJson rejects a null value.
 */
package de.norrazo.framework_repositories.local.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LocalRegionsJsonAdapter(moshi: Moshi) : JsonAdapter<LocalRegions>() {
  private val options: JsonReader.Options = JsonReader.Options.of("regions")

  /**
   * The list adapter is looked up by the parameterized type List<LocalRegion>, so elements use
   * whatever LocalRegion adapter the given Moshi provides.
   */
  private val listOfLocalRegionAdapter: JsonAdapter<List<LocalRegion>> =
      moshi.adapter<List<LocalRegion>>(Types.newParameterizedType(List::class.java,
      LocalRegion::class.java), emptySet(), "regions")

  override fun fromJson(reader: JsonReader): LocalRegions {
    var regions: List<LocalRegion>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          regions = listOfLocalRegionAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("regions", "regions", reader)
        }
      }
    }
    reader.endObject()
    // An empty array is accepted and yields an empty list; only a missing key fails here.
    return LocalRegions(
        regions = regions ?: throw Util.missingProperty("regions", "regions", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: LocalRegions?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("regions")
    listOfLocalRegionAdapter.toJson(writer, value.regions)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("LocalRegions").append(')')
    }
}
