/*
 * Converts between a JSON object and ApiComment, whose constructor parameters all have default
 * values. fromJson reads each known key and rejects JSON null for the five non-null strings. It
 * records in an Int bitmask which of the seven fields were present. When every field was present
 * it calls the normal constructor; otherwise it calls the Kotlin default-argument constructor
 * through reflection and passes the mask, so missing fields take their declared defaults. That
 * reflective constructor is looked up once and cached in constructorRef, and toJson writes all
 * seven keys in a fixed order.
 */
package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class ApiCommentJsonAdapter(moshi: Moshi) : JsonAdapter<ApiComment>() {
    /**
     * A key's index in this list is both its selection number in fromJson and the bit it clears in
     * mask; for example date is 3 and clears bit 3 (0x8).
     */
    private val options =
        JsonReader.Options.of(
            "subject",
            "comment",
            "name",
            "date",
            "detailsWeb",
            "toplineName",
            "toplineDate"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "subject")

    private val nullableDateAdapter: JsonAdapter<Date?> =
        moshi.adapter(Date::class.java, emptySet(), "date")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "detailsWeb")

    /**
     * Cached across calls and volatile so other threads see the stored constructor; concurrent
     * first calls may each look it up and store the same one.
     */
    @Volatile
    private var constructorRef: Constructor<ApiComment>? = null

    override fun fromJson(reader: JsonReader): ApiComment {
        reader.beginObject()

        var subject: String? = null
        var comment: String? = null
        var name: String? = null
        var date: Date? = null
        var detailsWeb: String? = null
        var toplineName: String? = null
        var toplineDate: String? = null
        // All bits start set, meaning "use the default"; reading a field clears its bit, so
        // 0xfffffffe clears bit 0 for subject.
        var mask = -1

        while (reader.hasNext())
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    subject = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("subject", "subject", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    comment = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("comment", "comment", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    // The date bit is cleared even on JSON null, so an explicit null is passed
                    // through as given rather than replaced by the default.
                    date = nullableDateAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    detailsWeb = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    toplineName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "toplineName",
                            "toplineName",
                            reader
                        )
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    toplineDate = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "toplineDate",
                            "toplineDate",
                            reader
                        )
                    mask = mask and 0xffffffbf.toInt()
                }
            }

        reader.endObject()

        // 0xffffff80 has the low seven bits cleared, meaning all seven keys were read; each
        // non-null field was already checked on read, so the casts below succeed.
        return if (mask == 0xffffff80.toInt()) {
            ApiComment(
                subject as String,
                comment as String,
                name as String,
                date,
                detailsWeb,
                toplineName as String,
                toplineDate as String
            )

        } else {
            // The default-argument constructor takes the seven fields plus the Int mask and a
            // trailing marker parameter whose type is Util.DEFAULT_CONSTRUCTOR_MARKER.
            val localConstructorRef = constructorRef ?: ApiComment::class.java
                .getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Date::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { ctor -> constructorRef = ctor }

            // Example: JSON with only subject and date leaves mask 0xfffffff6. Bits 1, 2, 4, 5 and
            // 6 stay set, so comment, name, detailsWeb, toplineName and toplineDate get their
            // defaults. The null placeholders for those fields are ignored, and the trailing null
            // fills the marker slot.
            val result = localConstructorRef.newInstance(
                subject,
                comment,
                name,
                date,
                detailsWeb,
                toplineName,
                toplineDate,
                mask,
                null
            )

            return result
        }
    }

    override fun toJson(writer: JsonWriter, comment: ApiComment?) {
        // As with the other adapters, null input throws; wrap with nullSafe() to write JSON null.
        if (comment == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("subject")
        stringAdapter.toJson(writer, comment.subject)
        writer.name("comment")
        stringAdapter.toJson(writer, comment.comment)
        writer.name("name")
        stringAdapter.toJson(writer, comment.name)
        writer.name("date")
        nullableDateAdapter.toJson(writer, comment.date)
        writer.name("detailsWeb")
        nullableStringAdapter.toJson(writer, comment.detailsWeb)
        writer.name("toplineName")
        stringAdapter.toJson(writer, comment.toplineName)
        writer.name("toplineDate")
        stringAdapter.toJson(writer, comment.toplineDate)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApiComment)"
    }
}
