package de.norrazo.feature_common.utils.html

import android.content.Context
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.URLSpan

/**
 * Converts HTML text to styled text. Each link keeps its URLSpan, and a link whose anchor has a type
 * attribute also gets a [CustomUrlTypeSpan] with that type over the same range.
 */
class HtmlToSpannedConverter(context: Context, private val html: CharSequence) {

    fun convert(): SpannableStringBuilder {
        val source = html.toString()
        val builder = SpannableStringBuilder(Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY))
        val typesByUrl = ANCHOR.findAll(source).mapNotNull { anchor ->
            val attributes = anchor.groupValues[1]
            val href = HREF.find(attributes)?.groupValues?.get(1)
            val type = TYPE.find(attributes)?.groupValues?.get(1)
            if (href != null && type != null) href to type else null
        }.toMap()
        builder.getSpans(0, builder.length, URLSpan::class.java).forEach { span ->
            val type = typesByUrl[span.url] ?: return@forEach
            builder.setSpan(
                CustomUrlTypeSpan(type),
                builder.getSpanStart(span),
                builder.getSpanEnd(span),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return builder
    }

    private companion object {
        val ANCHOR = Regex("<a\\s([^>]*)>", RegexOption.IGNORE_CASE)
        val HREF = Regex("href\\s*=\\s*[\"']([^\"']*)[\"']", RegexOption.IGNORE_CASE)
        val TYPE = Regex("type\\s*=\\s*[\"']([^\"']*)[\"']", RegexOption.IGNORE_CASE)
    }
}
