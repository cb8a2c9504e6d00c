/*
 * Posts a fresh read to its GenericLiveData whenever the watched key changes. Changes to any other
 * key, or a null key, are ignored.
 */
package de.norrazo.framework_repositories.preferences

import android.content.SharedPreferences

internal class GenericPreferenceChangeListener(private val key: String, private val liveData: GenericLiveData, private val getNewValue: () -> Any?) : SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
        if (key == this.key) {
            liveData.postValue(getNewValue())
        }
    }
}
