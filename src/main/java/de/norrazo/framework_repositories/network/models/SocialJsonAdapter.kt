/*
 * Converts between Social and a JSON object with ten keys, using a non-null String adapter for
 * most fields and nullable adapters for "images" and "htmlEmbed". fromJson reads keys in any
 * order, skips unknown ones, rejects explicit nulls for the non-null strings and records each
 * field it set in a mask. If every defaulted field was set, it calls the plain constructor.
 * Otherwise it calls the default-arguments constructor, looked up once by reflection and kept in
 * constructorRef. toJson writes all ten keys in declaration order.
 */
package de.norrazo.framework_repositories.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * GENERATED CODE
 */
class SocialJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Social>() {
    /**
     * Each position is the index selectName returns and must line up with the when branches in
     * fromJson, from 0 for "title" to 9 for "htmlEmbed".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "account", "username",
        "avatar", "url", "shorttext", "date", "images", "type", "htmlEmbed")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    private val nullableImagesAdapter: JsonAdapter<Images?> = moshi.adapter(Images::class.java,
        emptySet(), "images")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "htmlEmbed")

    @Volatile
    private var constructorRef: Constructor<Social>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Social)"

    override fun fromJson(reader: JsonReader): Social {
        // Bit n stands for constructor parameter n, so 0x1 is title and 0x200 is htmlEmbed; a bit
        // still set means use the default.
        var mask = -1
        var title: String? = null
        var account: String? = null
        var username: String? = null
        var avatar: String? = null
        var url: String? = null
        var shorttext: String? = null
        var date: String? = null
        var images: Images? = null
        var type: String? = null
        var htmlEmbed: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, and its bit was already cleared, so the
            // last occurrence wins.
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    // An explicit null for a non-null field throws here with the field name,
                    // instead of falling back to the default.
                    if (title == null) throw Util.unexpectedNull("title", "title", reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    account = stringAdapter.fromJson(reader)
                    if (account == null) throw Util.unexpectedNull("account", "account", reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    username = stringAdapter.fromJson(reader)
                    if (username == null) throw Util.unexpectedNull("username", "username", reader)
                    mask = mask and 0x4.inv()
                }
                3 -> {
                    avatar = stringAdapter.fromJson(reader)
                    if (avatar == null) throw Util.unexpectedNull("avatar", "avatar", reader)
                    mask = mask and 0x8.inv()
                }
                4 -> {
                    url = stringAdapter.fromJson(reader)
                    if (url == null) throw Util.unexpectedNull("url", "url", reader)
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    shorttext = stringAdapter.fromJson(reader)
                    if (shorttext == null) throw Util.unexpectedNull("shorttext", "shorttext",
                        reader)
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    date = stringAdapter.fromJson(reader)
                    if (date == null) throw Util.unexpectedNull("date", "date", reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    // No mask bit is cleared here because images has no default; the value read,
                    // or null when the key is absent, is passed as is.
                    images = nullableImagesAdapter.fromJson(reader)
                }
                8 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) throw Util.unexpectedNull("type", "type", reader)
                    mask = mask and 0x100.inv()
                }
                9 -> {
                    htmlEmbed = nullableStringAdapter.fromJson(reader)
                    // Clearing the bit on an explicit null keeps null instead of the declared
                    // default.
                    mask = mask and 0x200.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are consumed whole, so extra fields in the payload do not fail
                    // parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffc80 has bits 0 to 6 and 8 to 9 cleared and bit 7 set, since images never clears
        // its bit; this holds only when all nine defaulted keys appeared. If only "date" is
        // missing, the mask is 0xfffffcc0 and the reflective path runs.
        if (mask == 0xfffffc80.toInt()) {
            return Social(title as String, account as String, username as String, avatar as String,
                url as String, shorttext as String, date as String, images, type as String, htmlEmbed)
        } else {
            // The parameter list mirrors Social's ten properties followed by the mask and the
            // marker; if Social's properties change, this lookup must change with them.
            val localConstructor: Constructor<Social> = this.constructorRef ?:
                Social::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, Images::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            return localConstructor.newInstance(title, account, username, avatar, url, shorttext, date,
                images, type, htmlEmbed, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Social?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("account")
        stringAdapter.toJson(writer, value_.account)
        writer.name("username")
        stringAdapter.toJson(writer, value_.username)
        writer.name("avatar")
        stringAdapter.toJson(writer, value_.avatar)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("shorttext")
        stringAdapter.toJson(writer, value_.shorttext)
        writer.name("date")
        stringAdapter.toJson(writer, value_.date)
        writer.name("images")
        nullableImagesAdapter.toJson(writer, value_.images)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("htmlEmbed")
        nullableStringAdapter.toJson(writer, value_.htmlEmbed)
        writer.endObject()
    }
}
