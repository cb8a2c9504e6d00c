/*
 * Builds spannable text from HTML and turns the links in it into navigation screens. Callers can
 * read a link's type and URL at one character index, then pass both to getScreenForLink.
 */
package de.norrazo.helper

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.URLSpan
import android.util.Patterns
import de.norrazo.entities.navigation.Screen
import de.norrazo.feature_common.utils.html.CustomUrlTypeSpan
import de.norrazo.feature_common.utils.html.HtmlToSpannedConverter
import de.norrazo.interactor.general.HtmlConverter

/**
 * Converts HTML into spannables with the given context and resolves the links in them to screens.
 */
class AppHtmlConverter(val context: Context) : HtmlConverter {
  override fun getLinkTypeFromSpan(span: Spannable, index: Int): String {
    // A zero-width range at index returns every span that covers that character. Only the first is
    // used, and no match gives an empty string.
    val spans = span.getSpans(index, index, CustomUrlTypeSpan::class.java)
    return if (spans.isNotEmpty()) {
      spans[0].url
    } else {
      ""
    }
  }

  override fun getLinkUrlFromSpan(span: Spannable, index: Int): String {
    val spans = span.getSpans(index, index, URLSpan::class.java)
    return if (spans.isNotEmpty()) {
      spans[0]?.url ?: ""
    } else {
      ""
    }
  }

  override fun getSpannable(html: String): SpannableStringBuilder {
    return HtmlToSpannedConverter(context, html).convert()
  }

  override fun getScreenForLink(url: String, type: String?): Screen? {
    when {
      url.isBlank() -> {
        return null
      }
      url == "norrazo-app://settings" -> {
        return Screen.Settings
      }
      // Every occurrence of "mailto:" is removed, not only a leading one.
      Patterns.EMAIL_ADDRESS.matcher(url.replace("mailto:", "")).matches() -> {
        return Screen.Email(url.replace("mailto:", ""), "", "")
      }
      type == "intern" -> {
        return Screen.StoryDetail(url, null)
      }
      else -> {
        return Screen.Webview(url)
      }
    }
  }
}
