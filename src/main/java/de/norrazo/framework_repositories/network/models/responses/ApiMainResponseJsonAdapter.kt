/*
 * Converts between ApiMainResponse and a JSON object with keys "newStoriesCountLink", "news",
 * "regional" and "type". Both lists are required, and a missing list raises a missing-property
 * error. The two strings may be absent, in which case their Kotlin default of "" applies, but an
 * explicit null for either one is rejected. A bit mask tracks which defaultable strings were read.
 * That mask decides between calling the primary constructor directly and calling a cached,
 * reflected defaults constructor.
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

@Suppress("unused")
class ApiMainResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ApiMainResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("newStoriesCountLink", "news", "regional", "type")

    /**
     * Non-null String adapter shared by both string properties; a JSON null it returns is caught
     * by the checks in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "newStoriesCountLink")

    /**
     * A single adapter for List<News> handles both "news" and "regional".
     */
    private val listOfNewsAdapter: JsonAdapter<List<News>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, News::class.java), emptySet(), "news")

    @Volatile
    private var constructorRef: Constructor<ApiMainResponse>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApiMainResponse)"
    }

    override fun fromJson(reader: JsonReader): ApiMainResponse {
        var news: List<News>? = null
        var regional: List<News>? = null
        var newStoriesCountLink: String? = null
        var type: String? = null
        reader.beginObject()
        // Bit 0 stands for newStoriesCountLink and bit 3 for type, matching their parameter
        // positions; the list parameters have no defaults and therefore never clear a bit.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    newStoriesCountLink = stringAdapter.fromJson(reader)
                    // An explicit null is an error even though the property has a default; only an
                    // absent key falls back to "".
                    if (newStoriesCountLink == null) {
                        throw Util.unexpectedNull("newStoriesCountLink", "newStoriesCountLink", reader)
                    }
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // Not tracked in the mask; whether it was read is checked by the null test at
                    // construction time.
                    news = listOfNewsAdapter.fromJson(reader)
                    if (news == null) {
                        throw Util.unexpectedNull("news", "news", reader)
                    }
                }
                2 -> {
                    regional = listOfNewsAdapter.fromJson(reader)
                    if (regional == null) {
                        throw Util.unexpectedNull("regional", "regional", reader)
                    }
                }
                3 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                    // 8 is bit 3, the position of type among the four constructor parameters.
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -10 is -1 with bits 0 and 3 cleared (-1 & ~1 & ~8), so both strings were present. For
        // example, input holding only newStoriesCountLink gives -2 and takes the reflective path.
        return if (mask0 == -10) {
            @Suppress("UNCHECKED_CAST")
            ApiMainResponse(
                newStoriesCountLink = newStoriesCountLink as String,
                news = news ?: throw Util.missingProperty("news", "news", reader),
                regional = regional ?: throw Util.missingProperty("regional", "regional", reader),
                type = type as String
            )
        } else {
            // Looked up only on the first input that lacks a string key, then reused from
            // constructorRef.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ApiMainResponse> = this.constructorRef ?: ApiMainResponse::class.java.getDeclaredConstructor(
                String::class.java,
                List::class.java,
                List::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The lists are still checked for absence here, so a missing "news" or "regional"
            // fails on both paths. A still-set mask bit makes the constructor replace the matching
            // null string with "".
            localConstructor.newInstance(
                newStoriesCountLink,
                news ?: throw Util.missingProperty("news", "news", reader),
                regional ?: throw Util.missingProperty("regional", "regional", reader),
                type,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all four names in a fixed order; a null value throws, so nullable callers must use
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ApiMainResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("newStoriesCountLink")
        stringAdapter.toJson(writer, value_.newStoriesCountLink)
        writer.name("news")
        listOfNewsAdapter.toJson(writer, value_.news)
        writer.name("regional")
        listOfNewsAdapter.toJson(writer, value_.regional)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
