package de.norrazo.presentation.general

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * MediatorLiveData that forwards the values of a single source at a time.
 */
open class SingleSourceLiveData<T>: MediatorLiveData<T>() {
    var latestSource: LiveData<*>? = null

    /**
     * Sets the source of this live data and removes the previously set source.
     */
    @Suppress("UNCHECKED_CAST")
    fun setSource(source: LiveData<*>?) {
        // The new source is added before the old one is removed; null just detaches the current
        // source.
        if (source === latestSource) return
        if (source != null) {
            // postValue, so values reach observers asynchronously on the main thread.
            addSource(source) { postValue(it as T) }
        }

        latestSource?.let {
            removeSource(it)
        }
        latestSource = source
    }
}
