/*
 * Converts between a JSON object and ApiWhitelistedDomainWrapper with Moshi, and requires the list
 * to be present. fromJson matches each name against options, reads the value with a list-of-String
 * adapter, and skips unknown names. It tells apart two failures: an explicit null and a key that
 * never appears. toJson writes the single name and its list.
 */
package de.norrazo.functionality.linkhandling.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ApiWhitelistedDomainWrapperJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiWhitelistedDomainWrapper>() {
  private val options: JsonReader.Options = JsonReader.Options.of("oerrDomains")

  private val oerrDomainsAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "oerrDomains")

  override fun fromJson(reader: JsonReader): ApiWhitelistedDomainWrapper {
    var oerrDomains: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit "oerrDomains":null fails right here, while the value is being read, with an
        // unexpectedNull error that names the field.
        0 -> oerrDomains = oerrDomainsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oerrDomains",
            "oerrDomains", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This check only fails when the key never appeared. If the key appears twice, the last
    // non-null list is the one kept.
    return ApiWhitelistedDomainWrapper(
        oerrDomains = oerrDomains ?: throw Util.missingProperty("oerrDomains",
        "oerrDomains", reader)
    )
  }

  /**
   * If the list is empty, it is still written as [], because only a null value is treated as
   * absent.
   */
  override fun toJson(writer: JsonWriter, value: ApiWhitelistedDomainWrapper?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("oerrDomains")
    oerrDomainsAdapter.toJson(writer, value.oerrDomains)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ApiWhitelistedDomainWrapper").append(')')
  }
}
