/*
 * Converts ApiAudioItem to and from JSON by streaming through a JsonReader or JsonWriter instead
 * of using reflection. fromJson gathers each recognised key into a nullable local variable. When
 * the object closes, it builds the item and throws if a required key was absent or explicitly
 * null. toJson writes all eleven keys in a fixed order through the same delegate adapters. Those
 * delegates are fetched from the Moshi instance once, in the constructor, and are reused for every
 * call, so one String adapter serves several fields.
 */
package de.norrazo.functionality.audio.commute.playlist.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import de.norrazo.functionality.common.data.model.ApiTeaserImage
import de.norrazo.functionality.common.data.model.ApiTracking

class ApiAudioItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiAudioItem>() {
    /**
     * The key order here fixes the indexes that selectName returns: "episodeType" is 0 and
     * "tracking" is 10, matching the when branches in fromJson. Changing one side without the
     * other would store values in the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "episodeType",
            "author",
            "title",
            "link",
            "pubDate",
            "duration",
            "enclosures",
            "dcDate",
            "guid",
            "teaserImage",
            "tracking",
        )

    /**
     * Shared by every non-null String property (episodeType, author, title, link, guid), because
     * they all need the same conversion; the trailing name only labels the field in error
     * messages.
     */
    private val episodeTypeAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "episodeType",
        )

    /**
     * Reused for the three nullable String properties pubDate, duration and dcDate, where a JSON
     * null is accepted and kept as null.
     */
    private val pubDateAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "pubDate",
        )

    /**
     * The parameterized MutableList type makes Moshi supply its list adapter, which reads each
     * element as the common package's ApiEnclosure.
     */
    private val enclosuresAdapter: JsonAdapter<List<de.norrazo.functionality.common.data.model.ApiEnclosure>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                de.norrazo.functionality.common.data.model.ApiEnclosure::class.java,
            ),
            emptySet(),
            "enclosures",
        )

    private val teaserImageAdapter: JsonAdapter<ApiTeaserImage> =
        moshi.adapter(
            ApiTeaserImage::class.java,
            emptySet(),
            "teaserImage",
        )

    /**
     * Same list lookup as for enclosures, but the result is typed nullable because tracking may be
     * missing or null.
     */
    private val trackingAdapter: JsonAdapter<List<ApiTracking>?> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                ApiTracking::class.java,
            ),
            emptySet(),
            "tracking",
        )

    /**
     * Expects the reader to be positioned at the start of a JSON object, and leaves it just past
     * that object's closing brace.
     */
    override fun fromJson(reader: JsonReader): ApiAudioItem {
        // Every local starts as null, so after the loop a null required value means its key never
        // appeared. A key that appears twice simply overwrites the earlier value.
        var episodeType: String? = null
        var author: String? = null
        var title: String? = null
        var link: String? = null
        var pubDate: String? = null
        var duration: String? = null
        var enclosures: List<de.norrazo.functionality.common.data.model.ApiEnclosure>? = null
        var dcDate: String? = null
        var guid: String? = null
        var teaserImage: ApiTeaserImage? = null
        var tracking: List<ApiTracking>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next key against options and returns its index, or -1 for any
            // key not listed there.
            when (reader.selectName(options)) {
                0 -> {
                    // A present-but-null value for a required field fails immediately with a
                    // JsonDataException naming the field and the reader's path, rather than
                    // waiting until the end.
                    episodeType =
                        episodeTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "episodeType",
                            "episodeType",
                            reader,
                        )
                }

                1 -> {
                    author =
                        episodeTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "author",
                            "author",
                            reader,
                        )
                }

                2 -> {
                    title =
                        episodeTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "title",
                            "title",
                            reader,
                        )
                }

                3 -> {
                    link =
                        episodeTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "link",
                            "link",
                            reader,
                        )
                }

                4 -> {
                    // Nullable fields take whatever the adapter returns, including null, with no
                    // check.
                    pubDate = pubDateAdapter.fromJson(reader)
                }

                5 -> {
                    duration = pubDateAdapter.fromJson(reader)
                }

                6 -> {
                    // An empty array is accepted here; only a JSON null for enclosures is
                    // rejected.
                    enclosures =
                        enclosuresAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "enclosures",
                            "enclosures",
                            reader,
                        )
                }

                7 -> {
                    dcDate = pubDateAdapter.fromJson(reader)
                }

                8 -> {
                    guid =
                        episodeTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "guid",
                            "guid",
                            reader,
                        )
                }

                9 -> {
                    teaserImage =
                        teaserImageAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "teaserImage",
                            "teaserImage",
                            reader,
                        )
                }

                10 -> {
                    tracking = trackingAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName alone would leave the unknown key's value unread, so skipValue is
                    // also needed to move on to the next key. Extra keys are therefore ignored
                    // instead of causing an error.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the caller's reader continues after this object.
        reader.endObject()
        // Required keys are checked in constructor-argument order. For example, input with every
        // key except "guid" gets through the loop and then fails here with a missing-property
        // error for guid. Absent optional keys such as pubDate or tracking stay null.
        return ApiAudioItem(
            episodeType =
                episodeType ?: throw Util.missingProperty(
                    "episodeType",
                    "episodeType",
                    reader,
                ),
            author =
                author ?: throw Util.missingProperty(
                    "author",
                    "author",
                    reader,
                ),
            title =
                title ?: throw Util.missingProperty(
                    "title",
                    "title",
                    reader,
                ),
            link =
                link ?: throw Util.missingProperty(
                    "link",
                    "link",
                    reader,
                ),
            pubDate = pubDate,
            duration = duration,
            enclosures =
                enclosures ?: throw Util.missingProperty(
                    "enclosures",
                    "enclosures",
                    reader,
                ),
            dcDate = dcDate,
            guid =
                guid ?: throw Util.missingProperty(
                    "guid",
                    "guid",
                    reader,
                ),
            teaserImage =
                teaserImage ?: throw Util.missingProperty(
                    "teaserImage",
                    "teaserImage",
                    reader,
                ),
            tracking = tracking,
        )
    }

    /**
     * Writes every property under its JSON key. Whether a null optional value still emits its key
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(
        writer: JsonWriter,
        value: ApiAudioItem?,
    ) {
        // This adapter rejects a null item outright; callers needing null support must wrap it
        // with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order, which matches the order of the options list used
        // for reading.
        writer.beginObject()
        writer.name("episodeType")
        episodeTypeAdapter.toJson(writer, value.episodeType)
        writer.name("author")
        episodeTypeAdapter.toJson(writer, value.author)
        writer.name("title")
        episodeTypeAdapter.toJson(writer, value.title)
        writer.name("link")
        episodeTypeAdapter.toJson(writer, value.link)
        writer.name("pubDate")
        // duration and dcDate reuse this adapter below, so any change to it affects all three
        // nullable strings.
        pubDateAdapter.toJson(writer, value.pubDate)
        writer.name("duration")
        pubDateAdapter.toJson(writer, value.duration)
        writer.name("enclosures")
        enclosuresAdapter.toJson(writer, value.enclosures)
        writer.name("dcDate")
        pubDateAdapter.toJson(writer, value.dcDate)
        writer.name("guid")
        episodeTypeAdapter.toJson(writer, value.guid)
        writer.name("teaserImage")
        teaserImageAdapter.toJson(writer, value.teaserImage)
        writer.name("tracking")
        trackingAdapter.toJson(writer, value.tracking)
        writer.endObject()
    }

    /**
     * The capacity 34 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 12 for "ApiAudioItem" and 1 for ")".
     */
    override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(").append("ApiAudioItem").append(')') }
}
