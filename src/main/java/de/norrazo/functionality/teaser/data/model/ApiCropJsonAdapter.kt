/*
 * Reads and writes ApiCrop objects through Moshi's streaming JsonReader and JsonWriter. The
 * constructor asks the given Moshi instance for one child adapter per field type. Both fromJson
 * and toJson pass each value to the matching child, so nested lists and camera moves are parsed by
 * those adapters. fromJson gathers fields into local variables in whatever order the JSON lists
 * them, then builds the ApiCrop once the object is closed, and fails if id or type is missing or
 * null. toJson writes the eight names in one fixed order.
 */
package de.norrazo.functionality.teaser.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ApiCropJsonAdapter(moshi: Moshi) :
  JsonAdapter<ApiCrop>() {
  /**
   * The position of each name here is the index selectName returns, so 0 is cameraMoves and 7 is
   * type; reordering this list means renumbering the branches in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("cameraMoves", "events", "headerText", "id", "mainTexts", "noSound",
      "sceneSrcTexts", "type")

  private val nullableListOfApiCameraMoveAdapter: JsonAdapter<List<ApiCameraMove>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiCameraMove::class.java),
      emptySet(), "cameraMoves")

  /**
   * Double is taken as its boxed object type because a generic list cannot hold primitive doubles.
   */
  private val nullableListOfListOfDoubleAdapter: JsonAdapter<List<List<Double>>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java, Double::class.javaObjectType)),
      emptySet(), "events")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "headerText")

  /**
   * This one adapter serves both id and type; a JSON null read through it is turned into an
   * exception at those call sites.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * This one adapter is shared by mainTexts and sceneSrcTexts, since both are nullable string
   * lists.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "mainTexts")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "noSound")

  override fun fromJson(reader: JsonReader): ApiCrop {
    // Every local starts as null, so a key that never appears stays null, and the checks after the
    // loop can detect a missing id or type.
    var cameraMoves: List<ApiCameraMove>? = null
    var events: List<List<Double>>? = null
    var headerText: String? = null
    var id: String? = null
    var mainTexts: List<String>? = null
    var noSound: Boolean? = null
    var sceneSrcTexts: List<String>? = null
    var type: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of a known name in options, or -1 for any other name.
      when (reader.selectName(options)) {
        0 -> cameraMoves = nullableListOfApiCameraMoveAdapter.fromJson(reader)
        1 -> events = nullableListOfListOfDoubleAdapter.fromJson(reader)
        2 -> headerText = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null for id fails here with unexpectedNull, while an absent id fails
        // only after the loop with missingProperty. If a key appears twice, the last value wins.
        3 -> id = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("id", "id", reader)
        4 -> mainTexts = nullableListOfStringAdapter.fromJson(reader)
        5 -> noSound = nullableBooleanAdapter.fromJson(reader)
        6 -> sceneSrcTexts = nullableListOfStringAdapter.fromJson(reader)
        7 -> type = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("type", "type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, nested arrays and objects included, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, so that the reader is positioned after this object for whatever
    // the caller reads next.
    reader.endObject()

    // Nullable fields pass through as read, whether they were absent or explicitly null; only id
    // and type are checked.
    return ApiCrop(
        cameraMoves = cameraMoves,
        events = events,
        headerText = headerText,
        id = id ?: throw Util.missingProperty("id", "id", reader),
        mainTexts = mainTexts,
        noSound = noSound,
        sceneSrcTexts = sceneSrcTexts,
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  /**
   * A null ApiCrop is rejected outright; a caller that needs to write null must use the nullSafe
   * wrapper of this adapter.
   */
  override fun toJson(writer: JsonWriter, value: ApiCrop?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cameraMoves")
    nullableListOfApiCameraMoveAdapter.toJson(writer, value.cameraMoves)
    writer.name("events")
    nullableListOfListOfDoubleAdapter.toJson(writer, value.events)
    writer.name("headerText")
    nullableStringAdapter.toJson(writer, value.headerText)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("mainTexts")
    nullableListOfStringAdapter.toJson(writer, value.mainTexts)
    writer.name("noSound")
    nullableBooleanAdapter.toJson(writer, value.noSound)
    writer.name("sceneSrcTexts")
    nullableListOfStringAdapter.toJson(writer, value.sceneSrcTexts)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.endObject()
  }

  /**
   * The capacity 29 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 7 for the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("ApiCrop").append(')') }
}
