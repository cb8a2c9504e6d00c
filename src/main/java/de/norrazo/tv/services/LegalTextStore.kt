/*
 * Downloads the imprint and privacy texts as JSON, caches the raw responses in SharedPreferences
 * and exposes them as styled CharSequences. Each fetch runs asynchronously through OkHttp. On
 * success the new JSON is stored and then reparsed from the cache; on a network failure the last
 * cached JSON is parsed instead. legalTextFromJson turns the paragraph list into one text, with
 * tags removed and paragraphs of one style set in bold. imprint and privacy stay null until a
 * fetch has run, and they are written from the OkHttp callback thread.
 */
package de.norrazo.tv.services

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StyleSpan
import android.util.Log
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import de.norrazo.tv.models.GsonLegalData
import de.norrazo.tv.utils.SharedPreferences
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import network.api.ApiHosts
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class LegalTextStore {

    companion object {
        /**
         * Only this class can assign it, and only from a fetch callback after parsing fresh or
         * cached JSON.
         */
        var imprint : CharSequence? = null
            private set
        var privacy : CharSequence? = null
            private set

        fun fetchImprint(sharedPreferences: SharedPreferences) {
            val request: Request = Request.Builder()
                .url(ApiHosts.baseUrl("https://www.norrazo.de/api/impressum/mobileappimpressum100.json"))
                .build()

            val client = OkHttpClient()
            client.newCall(request).enqueue(object : Callback {
                // Network errors fall back to the imprint JSON cached by an earlier successful
                // response.
                override fun onFailure(call: Call, e: IOException) {
                    Log.e("json", e.toString())
                    Log.e("json", "impressum failed")
                    try {
                        imprint = legalTextFromJson(sharedPreferences.getImprint())
                    } catch (ex: JsonParseException) {
                        Log.e("json", ex.toString())
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    // A missing body or a non-2xx status writes nothing to the cache and leaves
                    // the current imprint unchanged.
                    response.body ?: return
                    if (!response.isSuccessful) return

                    // The body can be read only once, so it is saved first and the text is rebuilt
                    // from the stored copy.
                    val newImprint = response.body!!.string()
                    sharedPreferences.setImprint(newImprint)
                    imprint = legalTextFromJson(sharedPreferences.getImprint())
                }
            })
        }

        fun fetchPrivacy(sharedPreferences: SharedPreferences) {
            val request: Request = Request.Builder()
                .url(ApiHosts.baseUrl("https://www.norrazo.de/api/datenschutzerklaerung-app-101.json"))
                .build()

            val client = OkHttpClient()
            client.newCall(request).enqueue(object : Callback {
                // Same fallback as the imprint: on an IOException the cached privacy JSON is
                // parsed instead.
                override fun onFailure(call: Call, e: IOException) {
                    Log.e("json", "function fetchPrivacy failed")
                    Log.e("json",(e.toString()))
                    try {
                        privacy = legalTextFromJson(sharedPreferences.getPrivacy())
                    } catch (ex: JsonParseException) {
                        Log.e("json", ex.toString())
                    }
                }

                override fun onResponse(call: Call, response: Response) {
                    if (response.body == null || !response.isSuccessful) return

                    sharedPreferences.setPrivacy(response.body!!.string())
                    privacy = legalTextFromJson(sharedPreferences.getPrivacy())
                }
            })
        }

        /**
         * Returns null when the JSON has no copytext list, and an empty text when the list is
         * empty. Paragraphs without text are skipped.
         */
        private fun legalTextFromJson(jsonString : String): CharSequence? {
            val gson = GsonBuilder().create()
            val data : GsonLegalData? = gson.fromJson(jsonString, GsonLegalData::class.java)
            
            if (data == null || data.copytext == null) return null

            var legalText : CharSequence = ""
            for (paragraph in data.copytext) {
                val text = paragraph.text ?: continue

                val replaced = text.replace("<br/>", "\n")
                // <br/> is turned into a newline before all other tags are stripped, so
                // "A<br/>B<b>C</b>" becomes "A\nBC".
                val clean = replaced.replace("<[^>]*>".toRegex(), "")

                // Two newlines separate paragraphs. The bold span stops at clean.length, so it
                // never covers them.
                var spannable : SpannableString = SpannableString(clean + "\n\n")
                if (paragraph.paragraphStyle == "überschrift2") {
                    spannable.setSpan(StyleSpan(Typeface.BOLD), 0, clean.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                // concat keeps the spans of both parts, which plain string concatenation would
                // drop.
                legalText = TextUtils.concat(legalText, spannable)
            }

            return legalText
        }
    }
}
