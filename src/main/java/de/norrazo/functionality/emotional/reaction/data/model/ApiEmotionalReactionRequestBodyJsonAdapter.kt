/*
 * Converts between JSON and ApiEmotionalReactionRequestBody, where every property is required.
 * fromJson reads values in one pass and throws as soon as a known key holds a null. After the
 * object ends, it throws for any key that never appeared. toJson writes all four keys in a fixed
 * order, mapping x and y to "x-reaction" and "y-reaction".
 */
package de.norrazo.functionality.emotional.reaction.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiEmotionalReactionRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiEmotionalReactionRequestBody>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("articleId", "userId", "x-reaction", "y-reaction")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "articleId")

    /**
     * Int::class.java here is the primitive int type, unlike the boxed types used by the nullable
     * models.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "x")

    override fun fromJson(reader: JsonReader): ApiEmotionalReactionRequestBody {
        var articleId: String? = null
        var userId: String? = null
        // Locals start as null, so after the loop a null still means the key was never seen.
        var x: Int? = null
        var y: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Util.unexpectedNull gives an exception naming both the Kotlin property and
                    // the JSON key, which are both articleId here.
                    articleId = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("articleId", "articleId",
                                    reader)
                        }
                1 -> {
                    userId = stringAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("userId", "userId",
                                        reader)
                            }
                2 -> {
                    // x-reaction fills x. An explicit null is rejected here rather than at
                    // construction, so the error tells a null value apart from an absent key.
                    x = intAdapter.fromJson(reader)
                                    ?: throw Util.unexpectedNull("x", "x-reaction",
                                            reader)
                                }
                3 -> {
                    y = intAdapter.fromJson(reader)
                                        ?: throw Util.unexpectedNull("y", "y-reaction",
                                                reader)
                                    }
                -1 -> {
                    // Unknown name, skip it.
                                        reader.skipName()
                                        reader.skipValue()
                                    }
            }
        }
        reader.endObject()
        // Each missing key throws through Util.missingProperty, checked in argument order. So if
        // both userId and y are absent, the error names userId.
        return ApiEmotionalReactionRequestBody(
            articleId = articleId ?: throw Util.missingProperty("articleId",
                "articleId", reader),
            userId = userId ?: throw Util.missingProperty("userId", "userId",
                reader),
            x = x ?: throw Util.missingProperty("x", "x-reaction",
                reader),
            y = y ?: throw Util.missingProperty("y", "y-reaction", reader)
        )
                }

    override fun toJson(writer: JsonWriter, value: ApiEmotionalReactionRequestBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("articleId")
        stringAdapter.toJson(writer, value.articleId)

        writer.name("userId")
        stringAdapter.toJson(writer, value.userId)

        writer.name("x-reaction")
        intAdapter.toJson(writer, value.x)

        writer.name("y-reaction")
        intAdapter.toJson(writer, value.y)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiEmotionalReactionRequestBody)"
}
