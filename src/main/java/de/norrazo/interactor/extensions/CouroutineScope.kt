package de.norrazo.interactor.extensions

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launches a suspendable job which sets the LiveData To True and back to False again after the job is complete.
 */
fun CoroutineScope.launchWithState(state: MutableLiveData<Boolean>, task: suspend () -> Unit): Job = launch {
    state.postValue(true)
    try {
        task()
    } finally {
        state.postValue(false)
    }
}
