/*
 * Mirrors one preference key as LiveData. While it is observed, it reloads the stored value and
 * the listener posts each later change, and values set on it are written back through updateValue.
 * A posted value comes back through the setValue override, but it then equals the stored value, so
 * no second write follows.
 */
package de.norrazo.framework_repositories.preferences

import android.content.SharedPreferences

import androidx.lifecycle.MutableLiveData

internal class GenericLiveData(key: String, private val getNewValue: () -> Any?, private val preferences: SharedPreferences, private val updateValue: (Any?) -> Unit, initialValue: Any?) : MutableLiveData<Any?>(initialValue) {

    /**
     * Kept in a field because SharedPreferences holds registered listeners only weakly.
     */
    private val preferenceChangeListener = GenericPreferenceChangeListener(key, this, getNewValue)

    override fun onActive() {
        postValue(getNewValue())
        preferences.registerOnSharedPreferenceChangeListener(preferenceChangeListener)
    }

    override fun onInactive() {
        preferences.unregisterOnSharedPreferenceChangeListener(preferenceChangeListener)
    }

    override fun setValue(value: Any?) {
        if (super.getValue() != value) {
            super.setValue(value)
        }

        // Only write through to the preferences when the stored value differs
        if (getNewValue() != value) {
            updateValue(value)
        }
    }
}
