/*
 * Declares conversion of HTML into a SpannableStringBuilder. For a link span at an offset, it
 * reads the URL and optional type and maps them to a Screen, which may be null.
 */
package de.norrazo.interactor.general

import android.text.Spannable
import android.text.SpannableStringBuilder
import de.norrazo.entities.navigation.Screen

interface HtmlConverter {
    fun getLinkUrlFromSpan(text: Spannable, start: Int): String
    fun getLinkTypeFromSpan(text: Spannable, start: Int): String?
    fun getScreenForLink(routeUrl: String, routeType: String?): Screen?
    fun getSpannable(html: String): SpannableStringBuilder
}
