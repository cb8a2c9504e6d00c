/*
 * Converts SearchResponse to and from JSON with Moshi. fromJson reads each known key into a local
 * and clears a bit in mask0 for each property with a default that it sees. If all of those
 * properties were present, it calls the primary constructor directly. Otherwise it calls Kotlin's
 * synthetic defaults constructor through reflection, which fills in the missing ones. That
 * constructor is looked up once and kept in constructorRef, and toJson writes all thirteen
 * properties in declaration order.
 */
package de.norrazo.framework_repositories.network.models.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import de.norrazo.framework_repositories.network.models.News
import java.lang.reflect.Constructor

/**
 * The nested adapters are resolved from the given Moshi instance once, at construction, and reused
 * for every read and write.
 */
class SearchResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchResponse>() {
    /**
     * selectName returns a key's position in this list, so the when branches in fromJson depend on
     * this exact order; "SolrQuery" keeps its capital S to match the property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type",
            "sophoraId", "trackingPixels", "details", "detailsWeb", "date",
            "searchText", "pageSize", "resultPage", "query", "totalItemCount",
            "SolrQuery", "searchResults")

    /**
     * One String adapter serves every string property, not only type.
     */
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "type")

    private val listOfTrackingPixelAdapter:
            JsonAdapter<List<TrackingPixel>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            TrackingPixel::class.java), emptySet(), "trackingPixels")

    /**
     * Looked up with the primitive int type and shared by pageSize, resultPage and totalItemCount.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "pageSize")

    private val listOfNewsAdapter: JsonAdapter<List<News>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, News::class.java),
            emptySet(), "searchResults")

    /**
     * Reflective handle to the synthetic defaults constructor, null until a payload first lacks a
     * property with a default. Volatile makes a stored value visible to other threads; two threads
     * may both look it up, and either one stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<SearchResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SearchResponse)"

    /**
     * Throws if type, searchText, pageSize or resultPage is absent, and also if any known key
     * holds null, even a key with a default.
     */
    override fun fromJson(reader: JsonReader): SearchResponse {
        reader.beginObject()

        // Starts with all 32 bits set; reading a property with a default clears the bit at its
        // constructor parameter position, e.g. sophoraId (parameter 1) clears 2 and searchResults
        // (parameter 12) clears 4096. Any bit still set later tells the defaults constructor to
        // use that parameter's default.
        var mask0: Int = -1
        var sophoraId: String? = null
        var trackingPixels: List<TrackingPixel>? = null
        var details: String? = null
        var detailsWeb: String? = null
        var date: String? = null
        var query: String? = null
        var solrQuery: String? = null
        var type: String? = null
        var searchText: String? = null
        var pageSize: Int? = null
        var resultPage: Int? = null
        // Non-null with a placeholder 0 because the constructor takes a primitive int; if the key
        // is missing its bit stays set and the constructor's default is used, not this 0.
        var totalItemCount: Int = 0
        var searchResults: List<News>? = null
        while (reader.hasNext()) {
            // A key seen twice simply overwrites the earlier value.
            when (reader.selectName(options)) {
                // Required properties clear no mask bit; their absence is caught only after the
                // loop.
                0 -> type = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)

                1 -> {
                    sophoraId = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                    "sophoraId", "sophoraId", reader)
                    mask0 = (mask0 and 2.inv())
                }

                2 -> {
                    trackingPixels = listOfTrackingPixelAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                            "trackingPixels", "trackingPixels", reader)
                    mask0 = (mask0 and 4.inv())
                }

                3 -> {
                    details = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                    "details", "details", reader)
                    mask0 = (mask0 and 8.inv())
                }

                4 -> {
                    detailsWeb = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                    "detailsWeb", "detailsWeb", reader)
                    mask0 = (mask0 and 16.inv())
                }

                5 -> {
                    date = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("date", "date", reader)
                    mask0 = (mask0 and 32.inv())
                }

                6 -> searchText = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                                "searchText", "searchText", reader)

                7 -> pageSize = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                                "pageSize", "pageSize", reader)

                8 -> resultPage = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                                "resultPage", "resultPage", reader)

                9 -> {
                    query = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("query", "query", reader)
                    mask0 = (mask0 and 512.inv())
                }

                10 -> {
                    totalItemCount = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                    "totalItemCount", "totalItemCount", reader)
                    mask0 = (mask0 and 1024.inv())
                }

                11 -> {
                    solrQuery = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("SolrQuery", "SolrQuery", reader)
                    mask0 = (mask0 and 2048.inv())
                }

                12 -> {
                    searchResults = listOfNewsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                    "searchResults", "searchResults", reader)
                    mask0 = (mask0 and 4096.inv())
                }

                -1 -> {
                    // Unknown keys are consumed together with their values so the reader lands on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The fast-path constant is -1 with the nine default bits cleared:
        // 2+4+8+16+32+512+1024+2048+4096 = 7742 = 0x1E3E, and 0xFFFFFFFF minus 0x1E3E is
        // 0xFFFFE1C1.
        reader.endObject()
        // Every property that has a default value was present in the JSON
        if (mask0 == 0xffffe1c1.toInt()) {
            // Every property with a default was assigned from a non-null read here, so the
            // unchecked casts hold.
            return SearchResponse(
                    type = type ?: throw Util.missingProperty("type", "type", reader),
                    sophoraId = sophoraId as String,
                    trackingPixels = trackingPixels as List<TrackingPixel>,
                    details = details as String,
                    detailsWeb = detailsWeb as String,
                    date = date as String,
                    searchText = searchText ?: throw Util.missingProperty(
                            "searchText", "searchText", reader),
                    pageSize = pageSize ?: throw Util.missingProperty(
                            "pageSize", "pageSize", reader),
                    resultPage = resultPage ?: throw Util.missingProperty(
                            "resultPage", "resultPage", reader),
                    query = query as String,
                    totalItemCount = totalItemCount,
                    SolrQuery = solrQuery as String,
                    searchResults = searchResults as List<News>
            )
        } else {
            // Reached when at least one property with a default was absent. The lookup lists the
            // thirteen property types, then the extra int mask and marker type that Kotlin appends
            // to constructors with default arguments.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<SearchResponse> =
                this.constructorRef ?:
            SearchResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Stores the constructor so later calls skip reflection.
                this.constructorRef = it
            }
            // mask0 goes in as the extra int and null as the marker. Example: if only date was
            // missing, bit 32 stays set, mask0 is 0xFFFFE1E1, and the constructor replaces the
            // null date with its empty-string default.
            return localConstructor.newInstance(
                type ?: throw Util.missingProperty("type", "type", reader),
                sophoraId,
                trackingPixels,
                details,
                detailsWeb,
                date,
                searchText ?: throw Util.missingProperty("searchText", "searchText", reader),
                pageSize ?: throw Util.missingProperty("pageSize", "pageSize", reader),
                resultPage ?: throw Util.missingProperty("resultPage", "resultPage", reader),
                query,
                totalItemCount,
                solrQuery,
                searchResults,
                mask0,
                null
            )
        }
    }

    /**
     * Writes every property, even those equal to their defaults, so reading the output back always
     * takes the fast path in fromJson.
     */
    override fun toJson(writer: JsonWriter, value_: SearchResponse?) {
        // A null value is rejected; the message points callers to nullSafe for nullable output.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("sophoraId")
        stringAdapter.toJson(writer, value_.sophoraId)
        writer.name("trackingPixels")
        listOfTrackingPixelAdapter.toJson(writer, value_.trackingPixels)
        writer.name("details")
        stringAdapter.toJson(writer, value_.details)
        writer.name("detailsWeb")
        stringAdapter.toJson(writer, value_.detailsWeb)
        writer.name("date")
        stringAdapter.toJson(writer, value_.date)
        writer.name("searchText")
        stringAdapter.toJson(writer, value_.searchText)
        writer.name("pageSize")
        intAdapter.toJson(writer, value_.pageSize)
        writer.name("resultPage")
        intAdapter.toJson(writer, value_.resultPage)
        writer.name("query")
        stringAdapter.toJson(writer, value_.query)
        writer.name("totalItemCount")
        intAdapter.toJson(writer, value_.totalItemCount)
        // The key keeps its capital S, matching what fromJson looks for.
        writer.name("SolrQuery")
        stringAdapter.toJson(writer, value_.SolrQuery)
        writer.name("searchResults")
        listOfNewsAdapter.toJson(writer, value_.searchResults)
        writer.endObject()
    }
}
