/*
 * Converts ApiTracking.ApiNielsen to and from a JSON object whose fifteen members all hold
 * strings, using Moshi's streaming reader and writer. fromJson walks the object's members once,
 * matches each name against a prebuilt options table, and stores the decoded string in the
 * matching local before building the model. toJson writes every member name in the same order as
 * that table, each followed by its value. One String adapter from the supplied Moshi instance does
 * all value reading and writing.
 */
package de.norrazo.functionality.common.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class ApiTracking_ApiNielsenJsonAdapter(moshi: Moshi) :
    JsonAdapter<ApiTracking.ApiNielsen>() {
    /**
     * The position of each name here is the index selectName returns, so it must stay in step with
     * the when branches in fromJson. For example, "c10" sits at index 9 and lands in c10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("assetid", "program", "title",
        "length", "c2", "c5", "c7", "c8", "c9", "c10", "c12", "c15", "c16", "c18", "type_nielsen")

    /**
     * A single adapter serves all fifteen fields because every field is a String.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "assetId")

    override fun toString(): String = "GeneratedJsonAdapter(" + "ApiTracking.ApiNielsen" + ")"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ApiTracking.ApiNielsen {
        reader.beginObject()
        // Each local starts as null, so a member missing from the input leaves that field null in
        // the result. If a name appears twice, the later value overwrites the earlier one.
        var assetId: String? = null
        var program: String? = null
        var title: String? = null
        var length: String? = null
        var c2: String? = null
        var c5: String? = null
        var c7: String? = null
        var c8: String? = null
        var c9: String? = null
        var c10: String? = null
        var c12: String? = null
        var c15: String? = null
        var c16: String? = null
        var c18: String? = null
        var typeNielsen: String? = null
        while (reader.hasNext()) {
            // selectName returns -1 for any name not in options, which sends it to the skip branch
            // below.
            when (reader.selectName(options)) {
                0 -> assetId = stringAdapter.fromJson(reader)
                1 -> program = stringAdapter.fromJson(reader)
                2 -> title = stringAdapter.fromJson(reader)
                3 -> length = stringAdapter.fromJson(reader)
                4 -> c2 = stringAdapter.fromJson(reader)
                5 -> c5 = stringAdapter.fromJson(reader)
                6 -> c7 = stringAdapter.fromJson(reader)
                7 -> c8 = stringAdapter.fromJson(reader)
                8 -> c9 = stringAdapter.fromJson(reader)
                9 -> c10 = stringAdapter.fromJson(reader)
                10 -> c12 = stringAdapter.fromJson(reader)
                11 -> c15 = stringAdapter.fromJson(reader)
                12 -> c16 = stringAdapter.fromJson(reader)
                13 -> c18 = stringAdapter.fromJson(reader)
                14 -> typeNielsen = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The loop stops once hasNext is false. endObject then consumes the closing brace, so the
        // reader is positioned after this object.
        reader.endObject()
        return ApiTracking.ApiNielsen(
            assetId = assetId,
            program = program,
            title = title,
            length = length,
            c2 = c2,
            c5 = c5,
            c7 = c7,
            c8 = c8,
            c9 = c9,
            c10 = c10,
            c12 = c12,
            c15 = c15,
            c16 = c16,
            c18 = c18,
            typeNielsen = typeNielsen,
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: ApiTracking.ApiNielsen?) {
        // A null model is rejected here rather than written as JSON null. Callers needing null
        // output must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every member is written on each call, including those whose value is null, in the same
        // order as the options table.
        writer.beginObject()
        writer.name("assetid")
        stringAdapter.toJson(writer, value.assetId)
        writer.name("program")
        stringAdapter.toJson(writer, value.program)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("length")
        stringAdapter.toJson(writer, value.length)
        writer.name("c2")
        stringAdapter.toJson(writer, value.c2)
        writer.name("c5")
        stringAdapter.toJson(writer, value.c5)
        writer.name("c7")
        stringAdapter.toJson(writer, value.c7)
        writer.name("c8")
        stringAdapter.toJson(writer, value.c8)
        writer.name("c9")
        stringAdapter.toJson(writer, value.c9)
        writer.name("c10")
        stringAdapter.toJson(writer, value.c10)
        writer.name("c12")
        stringAdapter.toJson(writer, value.c12)
        writer.name("c15")
        stringAdapter.toJson(writer, value.c15)
        writer.name("c16")
        stringAdapter.toJson(writer, value.c16)
        writer.name("c18")
        stringAdapter.toJson(writer, value.c18)
        writer.name("type_nielsen")
        stringAdapter.toJson(writer, value.typeNielsen)
        writer.endObject()
    }
}
