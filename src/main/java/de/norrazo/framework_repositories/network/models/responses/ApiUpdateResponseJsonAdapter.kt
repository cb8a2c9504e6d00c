/*
 * Converts ApiUpdateResponse to and from a JSON object whose "breakingNews" list and "map" object
 * are both required. fromJson collects the two keys in any order, ignores unknown keys, and fails
 * when either key is null or missing. toJson writes both keys in a fixed order. Unlike the nested
 * Adapter in ApiUpdateResponse, it reads the map from a nested "map" key rather than from the
 * top-level keys.
 */
package de.norrazo.framework_repositories.network.models.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import de.norrazo.framework_repositories.network.models.ApiBreakingNews

class ApiUpdateResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiUpdateResponse>() {
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ApiUpdateResponse").append(')') }

  private val options: JsonReader.Options = JsonReader.Options.of("breakingNews", "map")


  private val listOfApiBreakingNewsAdapter: JsonAdapter<List<ApiBreakingNews>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiBreakingNews::class.java), emptySet(),
      "breakingNews")


  /**
   * javaObjectType asks Moshi for adapters of the boxed String and Integer classes, since a map
   * cannot hold primitive values.
   */
  private val mapOfStringIntAdapter: JsonAdapter<Map<String, Int>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.javaObjectType,
      Int::class.javaObjectType), emptySet(), "map")


  public override fun fromJson(reader: JsonReader): ApiUpdateResponse {
    var breakingNews: List<ApiBreakingNews>? = null
    var map: Map<String, Int>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws at once, and the error names the property and the reader's
        // current path.
        0 -> breakingNews = listOfApiBreakingNewsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("breakingNews", "breakingNews", reader)
        1 -> map = mapOfStringIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("map",
            "map", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This check runs after endObject, so a key absent from the whole object is reported as
    // missing rather than as null.
    return ApiUpdateResponse(
        breakingNews = breakingNews ?: throw Util.missingProperty("breakingNews", "breakingNews",
            reader),
        map = map ?: throw Util.missingProperty("map", "map", reader)
    )
  }


  public override fun toJson(writer: JsonWriter, value_: ApiUpdateResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("breakingNews")
    listOfApiBreakingNewsAdapter.toJson(writer, value_.breakingNews)
    writer.name("map")
    mapOfStringIntAdapter.toJson(writer, value_.map)
    writer.endObject()
  }
}
