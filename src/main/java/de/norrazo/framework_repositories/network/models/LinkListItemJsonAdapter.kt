/*
 * Converts LinkListItem objects to and from JSON objects with url and source string fields.
 * fromJson records in a bitmask which fields appeared. It builds the item through the primary
 * constructor when both fields appeared, or otherwise through a defaults constructor found by
 * reflection and cached in a field shared by all calls. toJson always writes both fields in a
 * fixed order and rejects a null value.
 */
package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LinkListItemJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LinkListItem>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url", "source")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "url")

  @Volatile
  private var constructorRef: Constructor<LinkListItem>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("LinkListItem").append(')') }

  override fun fromJson(reader: JsonReader): LinkListItem? {
    var url: String? = null
    var source: String? = null
    // Starts with all bits set; reading url clears bit 0 and reading source clears bit 1, so any
    // bit still set marks a parameter to default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null throws instead of falling back to the default.
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
          mask0 = mask0 and 0x01.inv()
        }
        1 -> {
          source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source",
              reader)
          mask0 = mask0 and 0x02.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with bits 0 and 1 cleared; if only url arrived, mask0 is 0xfffffffe and the
    // defaults constructor is used instead.
    if (mask0 == 0xfffffffc.toInt()) {
        // Every defaulted parameter was read, so the primary constructor can be called directly.
        return LinkListItem(
            url as String,
            source as String
        )
    }
    // Volatile makes the looked-up constructor visible to other threads; two racing calls merely
    // both perform the lookup.
    val localConstructor: Constructor<LinkListItem> = this.constructorRef ?:
        LinkListItem::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        url,
        source,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: LinkListItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("source")
    stringAdapter.toJson(writer, value_.source)
    writer.endObject()
  }
}
