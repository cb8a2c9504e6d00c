/*
 * Stores two text values in a private Android preferences file; getters return a fixed default
 * when a key was never set.
 */
package de.norrazo.tv.utils

import android.content.Context

class SharedPreferences(context: Context) {
    val preference = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

    fun getImprint(): String{
        // toString() makes the nullable lookup result a non-null String.
        return preference.getString(PREFERENCE_IMPRINT, "def imprint").toString()
    }

    fun setImprint(text: String) {
        val editor = preference.edit()
        editor.putString(PREFERENCE_IMPRINT, text)
        // apply() updates memory at once and saves to disk in the background, so a later get
        // returns the new text.
        editor.apply()
    }

    fun getPrivacy(): String{
        return preference.getString(PREFERENCE_PRIVACY, "def privacy").toString()
    }

    fun setPrivacy(text: String) {
        val editor = preference.edit()
        editor.putString(PREFERENCE_PRIVACY, text)
        editor.apply()
    }

    companion object {
        const val PREFERENCE_IMPRINT = "Impressum"
        const val PREFERENCE_PRIVACY = "Datenschutzerklärung"
        const val PREFERENCE_NAME = "SharedPreferences"
    }



}
