/*
 * Converts AllowedDomainsResponse to and from JSON, delegating the domains object to a Moshi
 * adapter for Domains. Reading requires the domains property. An explicit JSON null fails at once
 * with unexpectedNull, while an object that never names it fails after endObject with
 * missingProperty. Unknown names are skipped, and toJson always writes the single domains field.
 */
package de.norrazo.framework_repositories.network.models.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AllowedDomainsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AllowedDomainsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("domains")

  private val domainsAdapter: JsonAdapter<Domains> = moshi.adapter(Domains::class.java, emptySet(),
      "domains")

  public override fun fromJson(reader: JsonReader): AllowedDomainsResponse {
    var domains: Domains? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> domains = domainsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("domains",
            "domains", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This check runs only after the whole object has been consumed, so a domains entry that
    // appears after unrelated names is still found.
    return AllowedDomainsResponse(
        domains = domains ?: throw Util.missingProperty("domains", "domains", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AllowedDomainsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("domains")
    domainsAdapter.toJson(writer, value_.domains)
    writer.endObject()
  }

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("AllowedDomainsResponse").append(')') }
}
