/*
 * Reads and writes Audio as JSON and tracks which defaulted fields were present, so Kotlin's
 * default values fill in the rest. fromJson reads each known key into a local and clears that
 * field's bit in an int mask, and it skips unknown keys. When every defaulted field arrived, it
 * calls the constructor directly. Otherwise it calls Audio's synthetic defaults constructor
 * through reflection, which is cached in constructorRef. toJson writes all six keys in a fixed
 * order.
 */
package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AudioJsonAdapter(moshi: Moshi) : JsonAdapter<Audio>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "date",
            "teaserImage",
            "title",
            "text",
            "stream",
            "tracking"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "date")

    private val nullableImageAdapter: JsonAdapter<Image?> = moshi.adapter(Image::class.java, emptySet(), "teaserImage")

    private val nullableListOfTrackingAdapter: JsonAdapter<List<Tracking>?> = moshi.adapter(Types.newParameterizedType(List::class.java, Tracking::class.java), emptySet(), "tracking")

    @Volatile
    private var constructorRef: Constructor<Audio>? = null

    override fun fromJson(reader: JsonReader): Audio {
        reader.beginObject()
        // Bit i stands for constructor parameter i and starts set, which means absent. Only date
        // (bit 0), title (2), text (3) and stream (4) are ever cleared, because teaserImage and
        // tracking have no defaults.
        var mask = -1
        var date: String? = null
        var teaserImage: Image? = null
        var title: String? = null
        var text: String? = null
        var stream: String? = null
        var tracking: List<Tracking>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a non-null string fails with a data exception
                    // naming the key and path, instead of falling back to the default.
                    date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> teaserImage = nullableImageAdapter.fromJson(reader)
                2 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    stream = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stream", "stream", reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> tracking = nullableListOfTrackingAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe2 leaves only bits 1 and 5 set, the two fields without defaults, so equality
        // means all four defaulted keys were read. Example: JSON with only date and title gives
        // mask 0xfffffffa, so the reflective path runs and text and stream become empty strings.
        if (mask == 0xffffffe2.toInt()) {
            // All parameters with defaults were read, so the constructor can be called directly
            @Suppress("UNCHECKED_CAST")
            return Audio(
                    date = date!!,
                    teaserImage = teaserImage,
                    title = title!!,
                    text = text!!,
                    stream = stream!!,
                    tracking = tracking
            )
        }
        @Suppress("UNCHECKED_CAST")
        var localConstructor: Constructor<Audio>? = constructorRef
        // The lookup runs on first use and is stored in the volatile field, so later calls skip
        // getDeclaredConstructor. Concurrent first calls may each perform the lookup.
        if (localConstructor == null) {
            localConstructor = Audio::class.java.getDeclaredConstructor(String::class.java, Image::class.java, String::class.java, String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }
        // Set bits in mask tell the synthetic constructor which parameters to replace with their
        // defaults, and the trailing null fills the DefaultConstructorMarker slot.
        return localConstructor.newInstance(
                date,
                teaserImage,
                title,
                text,
                stream,
                tracking,
                mask,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value_: Audio?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        stringAdapter.toJson(writer, value_.date)
        writer.name("teaserImage")
        nullableImageAdapter.toJson(writer, value_.teaserImage)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("stream")
        stringAdapter.toJson(writer, value_.stream)
        writer.name("tracking")
        nullableListOfTrackingAdapter.toJson(writer, value_.tracking)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Audio)"
    }
}
