/*
 * Binding adapters that set TextView text from HTML or from a StringResource. The HTML variants
 * clear the text on null or empty input. Otherwise they convert the text through getSpannedHtml,
 * which never returns null.
 */
@file:JvmName("TextViewBindings")

package de.norrazo.feature_common.bindings

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.widget.TextView
import androidx.databinding.BindingAdapter
import de.norrazo.entities.assets.StringResource
import de.norrazo.feature_common.providers.ResourceProvider
import de.norrazo.feature_common.ui.views.FixedTextView
import de.norrazo.feature_common.ui.views.TextViewWithResize
import de.norrazo.feature_common.utils.html.HtmlToSpannedConverter

@BindingAdapter("html_text")
fun bindHtmlText(textView: TextViewWithResize, text: CharSequence?) {
    // Clearing instead of just returning means a rebound view never keeps its earlier text.
    if (text.isNullOrEmpty()) {
        textView.text = ""
        return
    }

    val spannedText = getSpannedHtml(textView.context, text)
    textView.text = spannedText
}

@BindingAdapter("html_text", "movement_method")
fun bindHtmlText(textView: FixedTextView, text: String?, movementMethod: LinkMovementMethod?) {
    if (text.isNullOrEmpty()) {
        textView.text = ""
        return
    }
    // html links need to a movement method to work out
    textView.movementMethod = movementMethod
    val spannedText = getSpannedHtml(textView.context, text)
    textView.text = spannedText
}

fun getSpannedHtml(context: Context, text: CharSequence): Spanned {
    val builder = HtmlToSpannedConverter(
        context,
        text
    ).convert()
    // A null or empty result from the converter is replaced with an empty SpannableString, so
    // every caller gets a non-null Spanned.
    if (!builder.isNullOrEmpty()) {
        return builder
    }
    return SpannableString("")
}

@BindingAdapter("android:text")
fun bindStringAsset(textView: TextView, text: StringResource?) {
    // The resource, even when null, is passed straight to ResourceProvider.getString, which
    // decides the resulting text.
    textView.text = ResourceProvider(textView.context).getString(text)
}
