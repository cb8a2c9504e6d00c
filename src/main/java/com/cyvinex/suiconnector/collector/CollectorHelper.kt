/*
 * Derives a short project id from a config URL's host, checks ids against a fixed format, and
 * keeps values in the private "Settings" preferences. getCachedIDOrCreateNew generates and stores
 * an id on first use and returns the stored one afterwards, while getCachedSui only reads. Fire TV
 * detection checks the device model first and then a system feature.
 */
package com.cyvinex.suiconnector.collector

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import java.net.MalformedURLException
import java.net.URL
import java.util.regex.Pattern

internal class CollectorHelper {
    companion object {
        private const val SHARED_PREFS_FILE = "Settings"
        private const val FULL_SUI = "fullSui"

        fun extractProjectId(url: String): String {
            try {
                val host = URL(url).host

                // For example, host "sg-config-preproduction" splits into "sg" and
                // "-preproduction". That gives "sg2", and then "sg2preprod".
                val hostParts = host.split("-config")
                if (hostParts.size == 0) return url

                var id = hostParts[0]
                // "sg" gets suffix 2, "demo" stays as it is, and any other prefix gets 1. A host
                // without "-config" keeps the whole host as the prefix.
                id = when (id) {
                    "sg" -> "${id}2"
                    "demo" -> id
                    else -> "${id}1"
                }

                // Check if it's preproduction
                if (hostParts[hostParts.size - 1].contains("-preproduction")) {
                    id = "${id}preprod"
                }

                return id
            } catch (e: MalformedURLException) {
                // A URL that cannot be parsed is returned unchanged.
                return url
            }
        }

        fun isValid(projectId: String): Boolean {
            // "demo" has no digit and would fail the pattern, so both demo forms are accepted here
            // first.
            if (projectId == "demo" || projectId == "demopreprod") return true

            // Requires two letters, one digit and an optional "preprod" suffix, such as
            // "sg2preprod".
            val pat = Pattern.compile("^[a-zA-Z]{2}[0-9]{1}(preprod)?$")
            return pat.matcher(projectId).find()
        }

        fun getCachedIDOrCreateNew(context: Context): String {
            val sharedPref: SharedPreferences = context.getSharedPreferences(SHARED_PREFS_FILE, Context.MODE_PRIVATE)
            // A missing or empty stored id counts as absent.
            var id = sharedPref.getString("id", "") ?: ""
            if (id.isEmpty()) {
                id = IDGen.generateID()
                // apply writes asynchronously, and the new id is returned without waiting.
                sharedPref.edit().putString("id", id).apply()
            }
            return id
        }

        fun getCachedSui(context: Context?): String? {
            if (context == null) return null
            val sharedPref: SharedPreferences = context.getSharedPreferences(SHARED_PREFS_FILE, Context.MODE_PRIVATE)
            return sharedPref.getString(FULL_SUI, null)
        }

        private val isFireTV: Boolean
            get() = Build.MODEL == "AFTN"

        fun isFireTvDevice(context: Context?): Boolean {
            if (context == null) return false
            // A model match returns true without querying the package manager.
            return if (isFireTV) {
                true
            } else context.packageManager.hasSystemFeature("amazon.hardware.fire_tv")
        }
    }
}
