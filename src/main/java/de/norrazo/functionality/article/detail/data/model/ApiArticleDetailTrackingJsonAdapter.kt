/*
 * Converts ApiArticleDetailTracking to and from a JSON object with Moshi. fromJson walks the
 * object's keys, matches each against a fixed option list, hands the value to a shared String or
 * Boolean adapter and builds the data class at the end; toJson writes the ten keys back in the
 * same order. Both adapters are obtained once from the Moshi instance in the constructor.
 */
package de.norrazo.functionality.article.detail.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import strings.StringBuilders

internal class ApiArticleDetailTrackingJsonAdapter(moshi: Moshi) : JsonAdapter<ApiArticleDetailTracking>() {

    /**
     * Positions in this list are the indices that selectName returns and that fromJson's when
     * branches switch on, so reordering it means changing those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sid", "src", "ctp", "pdt", "otp", "cid", "pti", "bcr", "type", "av_full_show")

    /**
     * One String adapter, created once, serves all nine string fields although it is requested
     * under the name sid.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "sid")

    /**
     * javaObjectType asks for the boxed java.lang.Boolean adapter rather than the primitive one,
     * matching the nullable avFullShow.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "avFullShow")

    override fun toString(): String = StringBuilders.build(46, "GeneratedJsonAdapter(ApiArticleDetailTracking)")

    override fun fromJson(reader: JsonReader): ApiArticleDetailTracking {
        reader.beginObject()
        var sid: String? = null
        var src: String? = null
        var ctp: String? = null
        var pdt: String? = null
        var otp: String? = null
        var cid: String? = null
        var pti: String? = null
        var bcr: String? = null
        var type: String? = null
        var avFullShow: Boolean? = null

        // A key that appears twice keeps its last value, and a key that never appears leaves its
        // variable null.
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
                8 -> { type = stringAdapter.fromJson(reader) }
                9 -> { avFullShow = booleanAdapter.fromJson(reader) }
                -1 -> {
                    // selectName returns -1 for a name outside options without consuming it, so
                    // the name and then its value are skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiArticleDetailTracking(
            sid = sid,
            src = src,
            ctp = ctp,
            pdt = pdt,
            otp = otp,
            cid = cid,
            pti = pti,
            bcr = bcr,
            type = type,
            avFullShow = avFullShow
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiArticleDetailTracking?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("av_full_show")
        booleanAdapter.toJson(writer, value_.avFullShow)
        writer.endObject()
    }
}
