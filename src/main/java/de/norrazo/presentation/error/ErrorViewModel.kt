/*
 * Holds the error view's visibility and network error type as observable values, plus a one-shot
 * event the view can fire to ask for a refresh.
 */
package de.norrazo.presentation.error

import androidx.lifecycle.MutableLiveData

import de.norrazo.entities.ErrorState
import de.norrazo.entities.general.NetworkErrorType
import de.norrazo.presentation.general.BaseViewModel
import de.norrazo.presentation.general.SingleLiveEvent

class ErrorViewModel : BaseViewModel() {
    @JvmField val visibility = MutableLiveData<Boolean>(false)
    @JvmField val networkErrorType = MutableLiveData<NetworkErrorType>(NetworkErrorType.UNKNOWN)
    @JvmField val refreshTrigger = SingleLiveEvent<Void>()

    fun setState(state: ErrorState) {
        // postValue lets this be called off the main thread; both values are then applied on the
        // main thread.
        visibility.postValue(state.visibility)
        networkErrorType.postValue(state.networkErrorType)
    }
}
