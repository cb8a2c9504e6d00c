/*
 * Runs a suspend task in the given scope while the LiveData has active observers, and cancels it
 * when it goes inactive. The task gets this LiveData as its receiver so it can set values.
 */
package de.norrazo.interactor.general

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LiveDataOnActive<T>(private val scope: CoroutineScope,
                          initialValue: T,
                          private val task: suspend LiveDataOnActive<T>.() -> Unit) : MutableLiveData<T>(initialValue) {
    private var job: Job? = null

    override fun onActive() {
        val newJob = scope.launch {
            task(this@LiveDataOnActive)
        }
        // The job is swapped under the lock so a leftover job from an earlier activation is
        // cancelled and only the newest is kept.
        synchronized(this@LiveDataOnActive) {
            job?.cancel()
            job = newJob
        }
    }

    override fun onInactive() {
        synchronized(this@LiveDataOnActive) {
            job?.cancel()
            job = null
        }
    }
}
