/*
 * Converts ApiTracking.ApiGeneric to and from a JSON object with Moshi, in the same way as the
 * article detail adapter but with av_air_time in place of type. fromJson matches each key against
 * the option list, decodes its value with the shared String or Boolean adapter and builds
 * ApiGeneric once the object ends; toJson writes all ten keys in option order.
 */
package de.norrazo.functionality.common.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import strings.StringBuilders

internal class ApiTracking_ApiGenericJsonAdapter(moshi: Moshi) : JsonAdapter<ApiTracking.ApiGeneric>() {

    /**
     * fromJson's branches depend on these positions: av_full_show at 8 goes to the Boolean adapter
     * and av_air_time at 9 to the String adapter, so moving a name means moving its branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sid", "src", "ctp", "pdt", "otp", "cid", "pti", "bcr", "av_full_show", "av_air_time")

    /**
     * Shared by the nine string fields, including avAirTime, though requested under the name sid.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "sid")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "avFullShow")

    /**
     * The 44 passed in equals the character count of the text.
     */
    override fun toString(): String = StringBuilders.build(44, "GeneratedJsonAdapter(ApiTracking.ApiGeneric)")

    override fun fromJson(reader: JsonReader): ApiTracking.ApiGeneric {
        reader.beginObject()
        var sid: String? = null
        var src: String? = null
        var ctp: String? = null
        var pdt: String? = null
        var otp: String? = null
        var cid: String? = null
        var pti: String? = null
        var bcr: String? = null
        var avFullShow: Boolean? = null
        var avAirTime: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { sid = stringAdapter.fromJson(reader) }
                1 -> { src = stringAdapter.fromJson(reader) }
                2 -> { ctp = stringAdapter.fromJson(reader) }
                3 -> { pdt = stringAdapter.fromJson(reader) }
                4 -> { otp = stringAdapter.fromJson(reader) }
                5 -> { cid = stringAdapter.fromJson(reader) }
                6 -> { pti = stringAdapter.fromJson(reader) }
                7 -> { bcr = stringAdapter.fromJson(reader) }
                8 -> { avFullShow = booleanAdapter.fromJson(reader) }
                9 -> { avAirTime = stringAdapter.fromJson(reader) }
                -1 -> {
                    // An unknown name is not consumed by selectName, so skipName and skipValue
                    // drop both before the loop reads the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiTracking.ApiGeneric(
            sid = sid,
            src = src,
            ctp = ctp,
            pdt = pdt,
            otp = otp,
            cid = cid,
            pti = pti,
            bcr = bcr,
            avFullShow = avFullShow,
            avAirTime = avAirTime
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiTracking.ApiGeneric?) {
        // A null value_ fails at once; nulls can be written only by wrapping the adapter with
        // nullSafe, as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, each name followed directly by its value.
        writer.beginObject()
        writer.name("sid")
        stringAdapter.toJson(writer, value_.sid)
        writer.name("src")
        stringAdapter.toJson(writer, value_.src)
        writer.name("ctp")
        stringAdapter.toJson(writer, value_.ctp)
        writer.name("pdt")
        stringAdapter.toJson(writer, value_.pdt)
        writer.name("otp")
        stringAdapter.toJson(writer, value_.otp)
        writer.name("cid")
        stringAdapter.toJson(writer, value_.cid)
        writer.name("pti")
        stringAdapter.toJson(writer, value_.pti)
        writer.name("bcr")
        stringAdapter.toJson(writer, value_.bcr)
        writer.name("av_full_show")
        booleanAdapter.toJson(writer, value_.avFullShow)
        writer.name("av_air_time")
        stringAdapter.toJson(writer, value_.avAirTime)
        writer.endObject()
    }
}
