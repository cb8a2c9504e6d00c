/*
 * Converts Domains to and from a JSON object whose single required key is oerrDomains, using a
 * string-list adapter from the supplied Moshi.
 */
package de.norrazo.framework_repositories.network.models.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DomainsJsonAdapter(moshi: Moshi) : JsonAdapter<Domains>() {

    private val options: JsonReader.Options = JsonReader.Options.of("oerrDomains")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "oerrDomains"
    )

    override fun fromJson(reader: JsonReader): Domains {
        var oerrDomains: List<String>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null value is rejected here, while an absent key is only caught
                // after the object has been closed.
                0 -> oerrDomains =
                        listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "oerrDomains",
                            "oerrDomains",
                            reader
                        )
                -1 -> {
                    // Unrecognized keys are discarded together with their values, so extra fields
                    // never make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Unlike the null case above, an object with no oerrDomains key throws a missing-property
        // error; an empty array is accepted.
        return oerrDomains?.let { Domains(it) }
                ?: throw Util.missingProperty("oerrDomains", "oerrDomains", reader)
    }

    override fun toJson(writer: JsonWriter, domains: Domains?) {
        // A null value needs the nullSafe wrapper because this adapter always writes an object.
        if (domains == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("oerrDomains")
        listOfStringAdapter.toJson(writer, domains.oerrDomains)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Domains)"
}
