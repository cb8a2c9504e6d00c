package de.norrazo.presentation.general

import androidx.lifecycle.LiveData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlin.coroutines.CoroutineContext
import kotlin.math.max

/**
 * LiveData class that supports creating of a fade with a certain timeout.
 *
 * Starts to fade when "onActive" is called (first observer subscribes) and
 * stops/despawns when "onInactive" is called (the last observer unsubscribes)
 *
 * Create a layout with an "alpha" field that is bound to this LiveData object
 */
class TimeoutWithFadeLiveData : LiveData<Int>(), CoroutineScope {

    var job: Job? = null

    /**
     * Fade runs on Default; postValue hands each value to the main thread.
     */
    override val coroutineContext: CoroutineContext by lazy {
        Dispatchers.Default
    }

    val initialDelay = 4000L
    val fadeoutTime = 1000L

    val initialValue = 255
    val targetValue = 0

    val intervalInMS = 40L // delay 40ms between each step

    /**
     * Every activation restarts at 255 and fades again from the start.
     */
    override fun onActive() {
        // set initial value
        postValue(initialValue)

        // create new job to modify the alpha
        val localJob = launch {
            // delay before starting the fadeout
            delay(initialDelay)
            // start the fadeout
            val startTime = System.currentTimeMillis()
            var timeDiff = 0L
            // 40 ms steps over 1000 ms give about 25 updates; at timeDiff 500 alpha is 255 - 127 =
            // 128.
            while (timeDiff < fadeoutTime) {
                // delay to control the "speed" of the fadeout
                delay(intervalInMS)
                // alpha is inverse, the lower the alpha value, the "less visible" is the view;
                // never go below the target value
                postValue(max(initialValue - ((timeDiff.toDouble() / fadeoutTime) * (initialValue - targetValue)).toInt(), targetValue))
                // Measured after posting, so each posted value lags one interval behind the
                // elapsed time.
                timeDiff = System.currentTimeMillis() - startTime
            }
            // after the fadeout is over, stay at the final value
            postValue(targetValue)
        }
        // safe-guard to make sure the old job is finished, before creating a new one
        val oldJob = this.job
        // Cancels the previous fade so it stops posting alongside the new one.
        oldJob?.cancel()
        this.job = localJob
    }

    override fun onInactive() {
        // when the last observer is gone, cancel the job
        job?.cancel()
        // Cleared so a later onActive has no finished job to cancel.
        job = null
    }
}
