/*
 * Converts between a JSON object and ApiWhitelistedDomains with Moshi. fromJson looks for the one
 * "domains" name and hands its value to the wrapper adapter that Moshi supplies. A null value or a
 * missing key throws, and unknown names are skipped. toJson writes the single name and delegates
 * the nested object.
 */
package de.norrazo.functionality.linkhandling.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiWhitelistedDomainsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ApiWhitelistedDomains>() {
  private val options: JsonReader.Options = JsonReader.Options.of("domains")

  /**
   * Because this delegate decodes the nested wrapper, an inner object with no oerrDomains fails
   * inside that nested call, before this adapter's own checks run.
   */
  private val domainsAdapter: JsonAdapter<ApiWhitelistedDomainWrapper> =
      moshi.adapter(ApiWhitelistedDomainWrapper::class.java, emptySet(), "domains")

  override fun fromJson(reader: JsonReader): ApiWhitelistedDomains {
    var domains: ApiWhitelistedDomainWrapper? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit "domains":null gives unexpectedNull here, which is a different error from
        // the missing-key error thrown below.
        0 -> domains = domainsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("domains", "domains",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, input of {} leaves domains null, so missingProperty is thrown once the object
    // is closed.
    return ApiWhitelistedDomains(
        domains = domains ?: throw Util.missingProperty("domains", "domains", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiWhitelistedDomains?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("domains")
    domainsAdapter.toJson(writer, value.domains)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ApiWhitelistedDomains").append(')')
  }
}
