/*
 * Converts ApiContentElement.ApiWebView to and from a JSON object with one required key,
 * "webview", whose content is handled by the WebViewContent adapter. Unlike the optional fields
 * elsewhere, this value must be present and non-null. Moshi's Util helpers build the exception for
 * a JSON null or an absent key, and each message names both the property and the JSON key.
 */
package de.norrazo.functionality.content.element.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiContentElement_ApiWebViewJsonAdapter(moshi: Moshi) : JsonAdapter<ApiContentElement.ApiWebView>() {
    private val options: JsonReader.Options = JsonReader.Options.of("webview")

    private val webViewContentAdapter: JsonAdapter<ApiContentElement.WebViewContent?> = moshi.adapter(ApiContentElement.WebViewContent::class.java, emptySet(), "webview")

    override fun fromJson(reader: JsonReader): ApiContentElement.ApiWebView {
        reader.beginObject()
        var webViewContent: ApiContentElement.WebViewContent? = null
        while (reader.hasNext()) {
            // Index 0 is "webview", the only name in options. Every other key is read and dropped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit {"webview": null} fails right here, while the reader still points at
                // the offending value.
                0 -> webViewContent = webViewContentAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("webview", "webview", reader)
            }
        }
        reader.endObject()
        // If webViewContent is still null after the loop, the key never appeared, so the
        // missing-property error is thrown instead of building an object.
        return ApiContentElement.ApiWebView(
            webViewContent ?: throw Util.missingProperty("webview", "webview", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiContentElement.ApiWebView?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("webview")
        webViewContentAdapter.toJson(writer, value.webview)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiContentElement.ApiWebView)"
}
