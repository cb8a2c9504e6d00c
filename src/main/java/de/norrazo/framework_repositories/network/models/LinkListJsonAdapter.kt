/*
 * Converts LinkList objects to and from JSON objects with an items array of LinkListItem and a
 * title string. fromJson reads items through a nullable list adapter and tracks only title in a
 * bitmask. A present title leads to the primary constructor, and a missing one to a cached
 * defaults constructor found by reflection. toJson writes both fields, items possibly as null, and
 * rejects a null value.
 */
package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LinkListJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LinkList>() {
  private val options: JsonReader.Options = JsonReader.Options.of("items", "title")

  private val nullableListOfLinkListItemAdapter: JsonAdapter<List<LinkListItem>?> =
      moshi.adapter<List<LinkListItem>?>(Types.newParameterizedType(List::class.java,
      LinkListItem::class.java), emptySet(), "items")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "title")

  @Volatile
  private var constructorRef: Constructor<LinkList>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("LinkList").append(')') }

  override fun fromJson(reader: JsonReader): LinkList? {
    var items: List<LinkListItem>? = null
    var title: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // items clears no bit in mask0, so a missing or JSON-null items reaches the constructor
          // as null.
          items = nullableListOfLinkListItemAdapter.fromJson(reader)
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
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
    // 0xfffffffd is -1 with only bit 1 cleared, meaning title was read; items plays no part in
    // this check.
    if (mask0 == 0xfffffffd.toInt()) {
        // Every defaulted parameter was read, so the primary constructor can be called directly.
        return LinkList(
            items,
            title as String
        )
    }
    // Looked up once and cached in the volatile field; its signature is the two parameters, the
    // int mask and the marker.
    val localConstructor: Constructor<LinkList> = this.constructorRef ?:
        LinkList::class.java.getDeclaredConstructor(List::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        items,
        title,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: LinkList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("items")
    nullableListOfLinkListItemAdapter.toJson(writer, value_.items)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
