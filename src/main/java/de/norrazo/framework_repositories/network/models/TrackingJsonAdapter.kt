/*
 * Converts between JSON objects and Tracking values with Moshi, matching keys by their position in
 * a fixed name table. Reading collects each key into a local, rejects JSON null for the
 * non-nullable string fields, and records in a bitmask which of the 24 keys were seen. When all
 * were seen, the primary constructor is called directly. Otherwise a cached reflective handle to
 * the synthetic defaults constructor is used, so Kotlin fills absent parameters with their
 * defaults. Writing emits all 24 keys in the same fixed order as the name table.
 */
package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Holds two string adapters obtained once from the Moshi instance, plus a lazily filled
 * constructor cache shared by all fromJson calls on this adapter.
 */
class TrackingJsonAdapter(moshi: Moshi) : JsonAdapter<Tracking>() {
    /**
     * A key's position in this list is the index selectName returns, so each entry must stay
     * aligned with its when branch and with the bit cleared there; for example "pti" is index 4
     * and clears 0x10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "cid",
        "ctp",
        "otp",
        "pdt",
        "pti",
        "sid",
        "src",
        "type",
        "assetid",
        "program",
        "title",
        "length",
        "c2",
        "c5",
        "c7",
        "c8",
        "c9",
        "c10",
        "c12",
        "c15",
        "c16",
        "c18",
        "type_nielsen",
        "bcr"
    )

    /**
     * Used for the twelve keys before c2 and for bcr; it can yield null for a JSON null, so each
     * call site turns that null into an error itself.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "cid"
    )

    /**
     * Used for c2 through type_nielsen, where a JSON null is stored as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "c2"
    )

    /**
     * Holds the reflective constructor lookup result; volatile so a handle stored by one thread is
     * seen by others. Two threads arriving together may both do the lookup, and the later write
     * wins with an equal handle.
     */
    @Volatile
    private var constructorRef: Constructor<Tracking>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Tracking)"

    override fun fromJson(reader: JsonReader): Tracking {
        // Starts with all 32 bits set; each key read clears its own bit, so bits 0 to 23 still set
        // mark keys absent from the JSON, and bits 24 to 31 never change.
        var mask = -1
        var cid: String? = null
        var ctp: String? = null
        var otp: String? = null
        var pdt: String? = null
        var pti: String? = null
        var sid: String? = null
        var src: String? = null
        var type: String? = null
        var assetid: String? = null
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
        var type_nielsen: String? = null
        var bcr: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not listed there, so
            // the else branch is never reached.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are dropped together with their whole value, whether nested or
                    // not.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws here instead of being stored, so for these fields a
                    // cleared bit implies a non-null local. A repeated key simply overwrites the
                    // earlier value.
                    cid = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "cid",
                        "cid",
                        reader
                    )
                    // Clears bit 0; each later branch clears the next bit, up to 0x800000 for bcr.
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    ctp = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "ctp",
                        "ctp",
                        reader
                    )
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    otp = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "otp",
                        "otp",
                        reader
                    )
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    pdt = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pdt",
                        "pdt",
                        reader
                    )
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    pti = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pti",
                        "pti",
                        reader
                    )
                    mask = mask and 0x00000010.inv()
                }
                5 -> {
                    sid = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sid",
                        "sid",
                        reader
                    )
                    mask = mask and 0x00000020.inv()
                }
                6 -> {
                    src = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "src",
                        "src",
                        reader
                    )
                    mask = mask and 0x00000040.inv()
                }
                7 -> {
                    type = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type",
                        "type",
                        reader
                    )
                    mask = mask and 0x00000080.inv()
                }
                8 -> {
                    assetid = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "assetid",
                        "assetid",
                        reader
                    )
                    mask = mask and 0x00000100.inv()
                }
                9 -> {
                    program = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "program",
                        "program",
                        reader
                    )
                    mask = mask and 0x00000200.inv()
                }
                10 -> {
                    title = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title",
                        "title",
                        reader
                    )
                    mask = mask and 0x00000400.inv()
                }
                11 -> {
                    length = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "length",
                        "length",
                        reader
                    )
                    mask = mask and 0x00000800.inv()
                }
                12 -> {
                    // An explicit JSON null still clears the bit, so the constructor receives null
                    // instead of the parameter's default.
                    c2 = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00001000.inv()
                }
                13 -> {
                    c5 = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00002000.inv()
                }
                14 -> {
                    c7 = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00004000.inv()
                }
                15 -> {
                    c8 = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00008000.inv()
                }
                16 -> {
                    c9 = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00010000.inv()
                }
                17 -> {
                    c10 = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00020000.inv()
                }
                18 -> {
                    c12 = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00040000.inv()
                }
                19 -> {
                    c15 = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00080000.inv()
                }
                20 -> {
                    c16 = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00100000.inv()
                }
                21 -> {
                    c18 = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00200000.inv()
                }
                22 -> {
                    type_nielsen = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00400000.inv()
                }
                23 -> {
                    // Like the first twelve keys, bcr rejects a JSON null.
                    bcr = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "bcr",
                        "bcr",
                        reader
                    )
                    mask = mask and 0x00800000.inv()
                }
                else -> { }
            }
        }
        // Consumes the closing brace before any construction, so a constructor failure leaves the
        // reader already past this object.
        reader.endObject()
        // Only a mask with all 24 low bits cleared equals 0xff000000. For example, if only c2 is
        // missing, bit 0x1000 stays set, the mask is 0xff001000, and control falls through to the
        // reflective path below.
        if (mask == 0xff000000.toInt()) {
            // Every field was present in the JSON, so the primary constructor can be called directly
            return Tracking(
                cid = cid!!,
                ctp = ctp!!,
                otp = otp!!,
                pdt = pdt!!,
                pti = pti!!,
                sid = sid!!,
                src = src!!,
                type = type!!,
                assetid = assetid!!,
                program = program!!,
                title = title!!,
                length = length!!,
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
                type_nielsen = type_nielsen,
                bcr = bcr!!
            )
        }
        // Reads the cache once, so the lookup runs only on the first partial object and is stored
        // for later calls.
        val constructorRef: Constructor<Tracking>? = if (constructorRef == null) {
            // Selects the synthetic constructor that takes every declared parameter plus an Int
            // mask and a marker. In that constructor a set mask bit makes Kotlin compute that
            // parameter's default and ignore the passed value.
            Tracking::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        } else {
            constructorRef
        }
        // Arguments must follow the declared parameter order. Absent locals are passed as null,
        // their still-set mask bits select the defaults, and the final null fills the marker slot.
        val result = constructorRef!!.newInstance(
            cid,
            ctp,
            otp,
            pdt,
            pti,
            sid,
            src,
            type,
            assetid,
            program,
            title,
            length,
            c2,
            c5,
            c7,
            c8,
            c9,
            c10,
            c12,
            c15,
            c16,
            c18,
            type_nielsen,
            bcr,
            mask,
            null
        )
        return result
    }

    /**
     * Writes every key on every call, in the same order as the options table.
     */
    override fun toJson(writer: JsonWriter, value_: Tracking?) {
        // Rejects null input instead of writing a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cid")
        this.stringAdapter.toJson(writer, value_.cid)
        writer.name("ctp")
        this.stringAdapter.toJson(writer, value_.ctp)
        writer.name("otp")
        this.stringAdapter.toJson(writer, value_.otp)
        writer.name("pdt")
        this.stringAdapter.toJson(writer, value_.pdt)
        writer.name("pti")
        this.stringAdapter.toJson(writer, value_.pti)
        writer.name("sid")
        this.stringAdapter.toJson(writer, value_.sid)
        writer.name("src")
        this.stringAdapter.toJson(writer, value_.src)
        writer.name("type")
        this.stringAdapter.toJson(writer, value_.type)
        writer.name("assetid")
        this.stringAdapter.toJson(writer, value_.assetid)
        writer.name("program")
        this.stringAdapter.toJson(writer, value_.program)
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.name("length")
        this.stringAdapter.toJson(writer, value_.length)
        // From here through type_nielsen the values may be null; whether the key is then written
        // depends on the writer's serializeNulls setting.
        writer.name("c2")
        this.nullableStringAdapter.toJson(writer, value_.c2)
        writer.name("c5")
        this.nullableStringAdapter.toJson(writer, value_.c5)
        writer.name("c7")
        this.nullableStringAdapter.toJson(writer, value_.c7)
        writer.name("c8")
        this.nullableStringAdapter.toJson(writer, value_.c8)
        writer.name("c9")
        this.nullableStringAdapter.toJson(writer, value_.c9)
        writer.name("c10")
        this.nullableStringAdapter.toJson(writer, value_.c10)
        writer.name("c12")
        this.nullableStringAdapter.toJson(writer, value_.c12)
        writer.name("c15")
        this.nullableStringAdapter.toJson(writer, value_.c15)
        writer.name("c16")
        this.nullableStringAdapter.toJson(writer, value_.c16)
        writer.name("c18")
        this.nullableStringAdapter.toJson(writer, value_.c18)
        writer.name("type_nielsen")
        this.nullableStringAdapter.toJson(writer, value_.type_nielsen)
        writer.name("bcr")
        this.stringAdapter.toJson(writer, value_.bcr)
        writer.endObject()
    }
}
