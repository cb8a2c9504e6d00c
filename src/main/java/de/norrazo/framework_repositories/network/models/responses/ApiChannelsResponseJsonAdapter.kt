/*
 * Converts ApiChannelsResponse to and from JSON with a nullable list-of-Channel delegate and a
 * String delegate. fromJson records in a bit mask whether type was read. If it was, the response
 * is built directly. If not, a reflectively found default-argument constructor, cached in a
 * volatile field, fills in the declared default for type. channels may be absent or null and then
 * stays null.
 */
package de.norrazo.framework_repositories.network.models.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import de.norrazo.framework_repositories.network.models.Channel
import java.lang.reflect.Constructor

public class ApiChannelsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ApiChannelsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("channels", "type")

  private val nullableListOfChannelAdapter: JsonAdapter<List<Channel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Channel::class.java), emptySet(),
      "channels")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  @Volatile
  private var constructorRef: Constructor<ApiChannelsResponse>? = null

  public override fun fromJson(reader: JsonReader): ApiChannelsResponse {
    var channels: List<Channel>? = null
    var type: String? = null
    // Bit 1 stands for the type parameter and is cleared only when a non-null type string is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> channels = nullableListOfChannelAdapter.fromJson(reader)
        1 -> {
          // An explicit null for type throws instead of falling back to the default.
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"type":"x"} leaves the mask at 0xfffffffd and takes this branch with channels
    // null, while {"channels":[]} leaves -1 and goes to the reflective constructor.
    if (mask0 == 0xfffffffd.toInt()) {
      return ApiChannelsResponse(
        channels = channels,
        type = type as String
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      return (this.constructorRef ?: run {
        // The arguments are the two properties, the mask and the marker. type is passed as null,
        // but its set mask bit makes the constructor use its default.
        val constructorRef = ApiChannelsResponse::class.java.getDeclaredConstructor(
            List::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructorRef
        constructorRef
      }).newInstance(
          channels,
          type,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ApiChannelsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("channels")
    nullableListOfChannelAdapter.toJson(writer, value_.channels)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ApiChannelsResponse").append(')') }
}
