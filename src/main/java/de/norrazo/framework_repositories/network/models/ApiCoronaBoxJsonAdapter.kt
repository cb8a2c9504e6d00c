/*
 * Turns a JSON object with an optional "value" key into an ApiCoronaBox, and writes one back out
 * as a single-key object. fromJson records in a bit mask whether the key was seen. If it was,
 * fromJson calls the constructor directly; if not, it calls the defaults constructor through
 * reflection so the class's own default applies. The reflected constructor is looked up once and
 * kept in constructorRef for later calls.
 */
package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi JSON adapter for [ApiCoronaBox].
 */
@Suppress("DEPRECATION")
public class ApiCoronaBoxJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiCoronaBox>() {
    /**
     * selectName matches keys against this list by index, so 0 in fromJson means "value" and -1
     * means any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "value")

    @Volatile
    private var constructorRef: Constructor<ApiCoronaBox>? = null

    override fun toString(): String = "GeneratedJsonAdapter(ApiCoronaBox)"

    override fun fromJson(reader: JsonReader): ApiCoronaBox {
        var valueParam: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> { // value
                    valueParam = nullableStringAdapter.fromJson(reader)
                    // Clears bit 0, so -1 (all bits set) becomes 0xfffffffe. An explicit JSON null
                    // also clears it, so a null overrides the default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ApiCoronaBox(
                valueParam
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ApiCoronaBox> =
                this.constructorRef
                    ?: ApiCoronaBox::class.java.getDeclaredConstructor(String::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // Caches the looked-up constructor; two threads racing here only repeat
                        // the lookup.
                        this.constructorRef = it
                    }
            return localConstructor.newInstance(
                valueParam,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ApiCoronaBox?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
