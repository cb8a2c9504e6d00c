/*
 * Rebuilds the fragment's navigation arguments from a Bundle and requires all three keys, with no
 * defaults. Each string key must be present and non-null, and supportDarkMode must be present. Any
 * miss throws IllegalArgumentException naming the argument.
 */
package de.norrazo.ui.webview

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * get safe Args for [StoryWebViewFragment] from Bundle
 */
data class StoryWebViewFragmentArgs(
    val detailsUrl: String,
    val url: String,
    val supportDarkMode: Boolean
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): StoryWebViewFragmentArgs {
            // Sets the loader for this class on the bundle before any value is read from it.
            bundle.classLoader = StoryWebViewFragmentArgs::class.java.classLoader
            val __detailsUrl : String?
            if (bundle.containsKey("detailsUrl")) {
                __detailsUrl = bundle.getString("detailsUrl")
                // A key can exist with an explicit null value, so presence alone is not enough for
                // a non-null String.
                if (__detailsUrl == null) {
                    throw IllegalArgumentException("Argument \"detailsUrl\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"detailsUrl\" is missing and does not have an android:defaultValue")
            }
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue")
            }
            val __supportDarkMode : Boolean
            // A Boolean cannot be null, so only presence is checked; without this check,
            // getBoolean would silently give false.
            if (bundle.containsKey("supportDarkMode")) {
                __supportDarkMode = bundle.getBoolean("supportDarkMode")
            } else {
                throw IllegalArgumentException("Required argument \"supportDarkMode\" is missing and does not have an android:defaultValue")
            }
            return StoryWebViewFragmentArgs(__detailsUrl, __url, __supportDarkMode)
        }
    }
}
