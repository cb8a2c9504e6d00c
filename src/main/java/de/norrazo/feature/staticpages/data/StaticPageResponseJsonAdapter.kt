/*
 * Reads and writes StaticPageResponse JSON with Moshi. fromJson matches each key against a fixed
 * name table, decodes values with delegate adapters obtained once from the Moshi instance, and
 * rejects a null or absent value for any of the six required properties. Tracking is the only
 * optional property: a bit mask records whether its key was seen, which decides between the
 * primary constructor and a default-argument constructor found by reflection and cached in a
 * volatile field. toJson writes all seven properties in declaration order.
 */
package de.norrazo.feature.staticpages.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import de.norrazo.framework_repositories.network.models.Content
import de.norrazo.framework_repositories.network.models.Tracking
import java.lang.reflect.Constructor

/**
 * Moshi adapter to decode [StaticPageResponse].
 */
class StaticPageResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StaticPageResponse>() {

    /**
     * Order matters: selectName returns the index of the matched name in this table, and the when
     * branches in fromJson are keyed to these indices.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "sophoraId",
        "updateCheckUrl",
        "externalId",
        "title",
        "content",
        "date",
        "tracking"
    )
    /**
     * One string adapter serves all five string properties; the trailing name is only used in
     * error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "sophoraId"
    )
    private val listOfContentAdapter: JsonAdapter<List<Content>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Content::class.java
        ),
        emptySet(),
        "content"
    )
    /**
     * No null check follows its use in fromJson, so an explicit JSON null for tracking is kept as
     * null.
     */
    private val nullableListOfTrackingAdapter: JsonAdapter<List<Tracking>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            Tracking::class.java
        ),
        emptySet(),
        "tracking"
    )

    /**
     * Looked up by reflection the first time a payload lacks tracking, then reused; concurrent
     * first calls may each look it up and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<StaticPageResponse>? = null

    override fun fromJson(reader: JsonReader): StaticPageResponse {
        reader.beginObject()
        // All 32 bits set: a set bit asks the default-argument constructor to use the parameter's
        // default. Only bit 6 (0x40, tracking) is ever cleared, so after the loop mask is -1 when
        // tracking was absent and 0xFFFFFFBF (-65) when present.
        var mask = -1
        var sophoraId: String? = null
        var updateCheckUrl: String? = null
        var externalId: String? = null
        var title: String? = null
        var content: List<Content>? = null
        var date: String? = null
        var tracking: List<Tracking>? = null
        while (reader.hasNext()) {
            // Unknown keys yield -1 and are skipped along with their values; a repeated known key
            // overwrites the earlier value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    sophoraId = this.stringAdapter.fromJson(reader)
                    // An explicit null for a required property fails at once, naming the JSON key
                    // and the reader's path.
                    if (sophoraId == null) {
                        throw Util.unexpectedNull("sophoraId", "sophoraId", reader)
                    }
                }

                1 -> {
                    updateCheckUrl = this.stringAdapter.fromJson(reader)
                    if (updateCheckUrl == null) {
                        throw Util.unexpectedNull("updateCheckUrl", "updateCheckUrl", reader)
                    }
                }

                2 -> {
                    externalId = this.stringAdapter.fromJson(reader)
                    if (externalId == null) {
                        throw Util.unexpectedNull("externalId", "externalId", reader)
                    }
                }

                3 -> {
                    title = this.stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }

                4 -> {
                    content = this.listOfContentAdapter.fromJson(reader)
                    if (content == null) {
                        throw Util.unexpectedNull("content", "content", reader)
                    }
                }

                5 -> {
                    date = this.stringAdapter.fromJson(reader)
                    if (date == null) {
                        throw Util.unexpectedNull("date", "date", reader)
                    }
                }

                6 -> {
                    tracking = this.nullableListOfTrackingAdapter.fromJson(reader)
                    // Clearing bit 6 marks tracking as supplied, even when its value was null.
                    mask = mask and 0xFFFFFFBF.toInt()
                }
            }
        }
        reader.endObject()
        // Tracking seen, so the primary constructor is called directly. Each elvis throws
        // missingProperty for a required key that never appeared, for example a payload without
        // date.
        if (mask == 0xFFFFFFBF.toInt()) {
            @Suppress("NAME_SHADOWING")
            return StaticPageResponse(
                sophoraId = sophoraId
                    ?: throw Util.missingProperty("sophoraId", "sophoraId", reader),
                updateCheckUrl = updateCheckUrl
                    ?: throw Util.missingProperty("updateCheckUrl", "updateCheckUrl", reader),
                externalId = externalId
                    ?: throw Util.missingProperty("externalId", "externalId", reader),
                title = title
                    ?: throw Util.missingProperty("title", "title", reader),
                content = content
                    ?: throw Util.missingProperty("content", "content", reader),
                date = date
                    ?: throw Util.missingProperty("date", "date", reader),
                tracking = tracking
            )
        } else {
            // Tracking absent: Kotlin's default-argument constructor takes the seven properties,
            // the int mask and a marker; with mask -1 it substitutes the declared default null for
            // tracking.
            val localConstructor: Constructor<StaticPageResponse> = this.constructorRef
                ?: StaticPageResponse::class.java.getDeclaredConstructor(
                    String::class.java, // sophoraId
                    String::class.java, // updateCheckUrl
                    String::class.java, // externalId
                    String::class.java, // title
                    List::class.java, // content
                    String::class.java, // date
                    List::class.java, // tracking
                    Integer.TYPE, // mask
                    Util.DEFAULT_CONSTRUCTOR_MARKER // marker
                ).also { this.constructorRef = it }
            // Required properties still pass through the same missing checks; the trailing null
            // fills the marker slot.
            return@fromJson localConstructor.newInstance(
                sophoraId
                    ?: throw Util.missingProperty("sophoraId", "sophoraId", reader),
                updateCheckUrl
                    ?: throw Util.missingProperty("updateCheckUrl", "updateCheckUrl", reader),
                externalId
                    ?: throw Util.missingProperty("externalId", "externalId", reader),
                title
                    ?: throw Util.missingProperty("title", "title", reader),
                content
                    ?: throw Util.missingProperty("content", "content", reader),
                date
                    ?: throw Util.missingProperty("date", "date", reader),
                tracking,
                mask,
                null
            )
        }
    }

    /**
     * A null value throws instead of writing JSON null; wrapping the adapter with nullSafe handles
     * nulls before this method is reached.
     */
    override fun toJson(writer: JsonWriter, value: StaticPageResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sophoraId")
        this.stringAdapter.toJson(writer, value.sophoraId)
        writer.name("updateCheckUrl")
        this.stringAdapter.toJson(writer, value.updateCheckUrl)
        writer.name("externalId")
        this.stringAdapter.toJson(writer, value.externalId)
        writer.name("title")
        this.stringAdapter.toJson(writer, value.title)
        writer.name("content")
        this.listOfContentAdapter.toJson(writer, value.content)
        writer.name("date")
        this.stringAdapter.toJson(writer, value.date)
        writer.name("tracking")
        this.nullableListOfTrackingAdapter.toJson(writer, value.tracking)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(StaticPageResponse)"
    }
}
