/*
 * Moshi JSON adapter for ApiTracking.ApiAgf.ApiClipData, whose fourteen properties are all
 * strings. fromJson matches each key against a fixed name table, reads every value through one
 * shared String adapter and builds the object from the collected locals. toJson writes the same
 * fourteen names back in the same order, so what it writes it can read again. The adapter keeps no
 * per-call state, so one instance can serve repeated reads and writes.
 */
package de.norrazo.functionality.common.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ApiTracking_ApiAgf_ApiClipDataJsonAdapter(moshi: Moshi) : JsonAdapter<ApiTracking.ApiAgf.ApiClipData>() {
    /**
     * Position in this list is the index selectName returns, so the branches in fromJson depend on
     * this exact order; adding or reordering a name means renumbering them.
     */
    private val options1: JsonReader.Options = JsonReader.Options.of("type", "assetid", "length", "title", "program", "nol_c0", "nol_c2", "nol_c5", "nol_c7", "nol_c9", "nol_c10", "nol_c12", "nol_c16", "nol_c18")
    private val stringAdapter1: JsonAdapter<String>

    init {
        // All fourteen properties share this single String adapter, obtained once from Moshi with
        // no qualifier annotations.
        this.stringAdapter1 = moshi.adapter<String>(String::class.java, emptySet(), "type")
    }

    /**
     * Reads one JSON object: an absent key leaves its property null, a repeated key keeps its last
     * value, and the constructor receives the values in table order rather than the alphabetical
     * order of the locals below.
     */
    override fun fromJson(reader: JsonReader): ApiTracking.ApiAgf.ApiClipData? {
        reader.beginObject()
        var assetid: String? = null
        var length: String? = null
        var nolC0: String? = null
        var nolC10: String? = null
        var nolC12: String? = null
        var nolC16: String? = null
        var nolC18: String? = null
        var nolC2: String? = null
        var nolC5: String? = null
        var nolC7: String? = null
        var nolC9: String? = null
        var program: String? = null
        var title: String? = null
        var type: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options1)) {
                -1 -> {
                    // selectName returned -1, so the key is not in the table; the name and its
                    // whole value, nested or not, are consumed, so unknown fields are ignored
                    // rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> type = this.stringAdapter1.fromJson(reader)
                1 -> assetid = this.stringAdapter1.fromJson(reader)
                2 -> length = this.stringAdapter1.fromJson(reader)
                3 -> title = this.stringAdapter1.fromJson(reader)
                4 -> program = this.stringAdapter1.fromJson(reader)
                5 -> nolC0 = this.stringAdapter1.fromJson(reader)
                6 -> nolC2 = this.stringAdapter1.fromJson(reader)
                7 -> nolC5 = this.stringAdapter1.fromJson(reader)
                8 -> nolC7 = this.stringAdapter1.fromJson(reader)
                9 -> nolC9 = this.stringAdapter1.fromJson(reader)
                10 -> nolC10 = this.stringAdapter1.fromJson(reader)
                11 -> nolC12 = this.stringAdapter1.fromJson(reader)
                12 -> nolC16 = this.stringAdapter1.fromJson(reader)
                13 -> nolC18 = this.stringAdapter1.fromJson(reader)
            }
        }
        reader.endObject()
        // Arguments follow table order (type, assetid, length, title, program, then the nol_c
        // fields), which must match ApiClipData's constructor parameters position by position.
        return ApiTracking.ApiAgf.ApiClipData(type, assetid, length, title, program, nolC0, nolC2, nolC5, nolC7, nolC9, nolC10, nolC12, nolC16, nolC18)
    }

    /**
     * Writes all fourteen names in table order; a null property still goes to the string adapter,
     * and the writer's serializeNulls setting decides whether that name appears with null or is
     * dropped.
     */
    override fun toJson(writer: JsonWriter, value: ApiTracking.ApiAgf.ApiClipData?) {
        if (value != null) {
            writer.beginObject()
            writer.name("type")
            val stringAdapter = this.stringAdapter1
            val sType = value.type
            stringAdapter.toJson(writer, sType)
            writer.name("assetid")
            val sAssetid = value.assetid
            stringAdapter.toJson(writer, sAssetid)
            writer.name("length")
            val sLength = value.length
            stringAdapter.toJson(writer, sLength)
            writer.name("title")
            val sTitle = value.title
            stringAdapter.toJson(writer, sTitle)
            writer.name("program")
            val sProgram = value.program
            stringAdapter.toJson(writer, sProgram)
            writer.name("nol_c0")
            val sNolC0 = value.nolC0
            stringAdapter.toJson(writer, sNolC0)
            writer.name("nol_c2")
            val sNolC2 = value.nolC2
            stringAdapter.toJson(writer, sNolC2)
            writer.name("nol_c5")
            val sNolC5 = value.nolC5
            stringAdapter.toJson(writer, sNolC5)
            writer.name("nol_c7")
            val sNolC7 = value.nolC7
            stringAdapter.toJson(writer, sNolC7)
            writer.name("nol_c9")
            val sNolC9 = value.nolC9
            stringAdapter.toJson(writer, sNolC9)
            writer.name("nol_c10")
            val sNolC10 = value.nolC10
            stringAdapter.toJson(writer, sNolC10)
            writer.name("nol_c12")
            val sNolC12 = value.nolC12
            stringAdapter.toJson(writer, sNolC12)
            writer.name("nol_c16")
            val sNolC16 = value.nolC16
            stringAdapter.toJson(writer, sNolC16)
            writer.name("nol_c18")
            val sNolC18 = value.nolC18
            stringAdapter.toJson(writer, sNolC18)
            writer.endObject()
            return
        }
        // Only a null top-level value reaches here; callers that must write null need to wrap this
        // adapter with nullSafe().
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    override fun toString(): String {
        // Capacity 52 is exactly the label's length: 21 for "GeneratedJsonAdapter(", 30 for
        // "ApiTracking.ApiAgf.ApiClipData" and 1 for the closing parenthesis.
        val sb = StringBuilder(52)
        sb.append("GeneratedJsonAdapter(")
        sb.append("ApiTracking.ApiAgf.ApiClipData")
        sb.append(')')
        return sb.toString()
    }
}
