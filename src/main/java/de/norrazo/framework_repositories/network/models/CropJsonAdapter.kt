/*
 * Converts Crop objects to and from JSON objects with eleven named fields, handing each value to a
 * Moshi adapter built once in the constructor. fromJson maps each name to an index through
 * options, keeps the value in a local variable and clears that field's bit in mask0. After the
 * object ends, the mask decides between a direct constructor call and a cached reflective
 * constructor that lets Crop supply defaults for fields the JSON left out. toJson writes all
 * eleven names in a fixed order.
 */
package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CropJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Crop>() {
  /**
   * The index of each name here is the branch number fromJson matches on, so inserting or
   * reordering a name means renumbering every branch and its mask bit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cameraMoves", "events",
      "headerText", "id", "imageNames", "imageSrc", "mainTexts", "noSound", "sceneSrcTexts",
      "type", "videoSrc")

  private val nullableListOfCameraMoveAdapter: JsonAdapter<List<CameraMove>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CameraMove::class.java),
      emptySet(), "cameraMoves")

  private val nullableListOfListOfDoubleAdapter: JsonAdapter<List<List<Double>>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(List::class.java, Double::class.javaObjectType)),
      emptySet(), "events")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "headerText")

  /**
   * This non-null String adapter is shared by id, type and videoSrc, and fromJson still checks
   * each result for null and throws unexpectedNull naming the property.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Shared by imageNames and imageSrc.
   */
  private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java),
      emptySet(), "imageNames")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "mainTexts")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "noSound")

  @Volatile
  private var constructorRef: Constructor<Crop>? = null

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Crop").append(')') }

  override fun fromJson(reader: JsonReader): Crop {
    // Starts with all 32 bits set; reading a field clears its own bit, so a bit still set
    // afterwards marks a field absent from the JSON.
    var mask0 = -1
    var cameraMoves: List<CameraMove>? = null
    var events: List<List<Double>>? = null
    var headerText: String? = null
    var id: String? = null
    var imageNames: List<Any>? = null
    var imageSrc: List<Any>? = null
    var mainTexts: List<String>? = null
    var noSound: Boolean? = null
    var sceneSrcTexts: List<String>? = null
    var type: String? = null
    var videoSrc: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          cameraMoves = nullableListOfCameraMoveAdapter.fromJson(reader)
          mask0 = mask0 and 0x0001.inv()
        }
        1 -> {
          events = nullableListOfListOfDoubleAdapter.fromJson(reader)
          mask0 = mask0 and 0x0002.inv()
        }
        2 -> {
          headerText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0004.inv()
        }
        3 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
          mask0 = mask0 and 0x0008.inv()
        }
        4 -> {
          imageNames = nullableListOfAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0x0010.inv()
        }
        5 -> {
          imageSrc = nullableListOfAnyAdapter.fromJson(reader)
          mask0 = mask0 and 0x0020.inv()
        }
        6 -> {
          mainTexts = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0040.inv()
        }
        7 -> {
          noSound = nullableBooleanAdapter.fromJson(reader)
          // $mask is unset for this property
        }
        8 -> {
          sceneSrcTexts = nullableListOfStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0100.inv()
        }
        9 -> {
          type = stringAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
          mask0 = mask0 and 0x0200.inv()
        }
        10 -> {
          videoSrc = stringAdapter.fromJson(reader)
          if (videoSrc == null) {
            throw Util.unexpectedNull("videoSrc", "videoSrc", reader)
          }
          mask0 = mask0 and 0x0400.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0x077f covers bits 0x01 through 0x40 and 0x100 through 0x400, leaving out noSound's 0x80,
    // which is never cleared. If all ten tracked fields appeared, mask0 equals 0x077f.inv(); an
    // object missing headerText keeps 0x0004 set, fails this test and takes the reflective path.
    if (mask0 == 0x077f.inv()) {
      return Crop(
        cameraMoves = cameraMoves,
        events = events,
        headerText = headerText,
        id = id!!,
        imageNames = imageNames,
        imageSrc = imageSrc,
        mainTexts = mainTexts,
        noSound = noSound,
        sceneSrcTexts = sceneSrcTexts,
        type = type!!,
        videoSrc = videoSrc!!
      )
    } else {
      // The parameter types are Crop's eleven properties in declaration order, then an Int mask
      // and Moshi's marker, the shape Kotlin gives a constructor with default arguments, so
      // reordering Crop's properties means changing this list.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Crop> = this.constructorRef ?:
          Crop::class.java.getDeclaredConstructor(List::class.java, List::class.java,
          String::class.java, String::class.java, List::class.java, List::class.java,
          List::class.java, Boolean::class.javaObjectType, List::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // mask0 tells the constructor which arguments to replace with their defaults, and the
      // trailing null fills the marker parameter.
      return localConstructor.newInstance(
          cameraMoves,
          events,
          headerText,
          id,
          imageNames,
          imageSrc,
          mainTexts,
          noSound,
          sceneSrcTexts,
          type,
          videoSrc,
          mask0,
          null
      )
    }
  }

  /**
   * Refuses a null Crop instead of writing JSON null; callers holding a nullable Crop need the
   * nullSafe() wrapper.
   */
  override fun toJson(writer: JsonWriter, value_: Crop?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Names go out in the options order, though fromJson accepts them in any order.
    writer.beginObject()
    writer.name("cameraMoves")
    nullableListOfCameraMoveAdapter.toJson(writer, value_.cameraMoves)
    writer.name("events")
    nullableListOfListOfDoubleAdapter.toJson(writer, value_.events)
    writer.name("headerText")
    nullableStringAdapter.toJson(writer, value_.headerText)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("imageNames")
    nullableListOfAnyAdapter.toJson(writer, value_.imageNames)
    writer.name("imageSrc")
    nullableListOfAnyAdapter.toJson(writer, value_.imageSrc)
    writer.name("mainTexts")
    nullableListOfStringAdapter.toJson(writer, value_.mainTexts)
    writer.name("noSound")
    nullableBooleanAdapter.toJson(writer, value_.noSound)
    writer.name("sceneSrcTexts")
    nullableListOfStringAdapter.toJson(writer, value_.sceneSrcTexts)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("videoSrc")
    stringAdapter.toJson(writer, value_.videoSrc)
    writer.endObject()
  }
}
