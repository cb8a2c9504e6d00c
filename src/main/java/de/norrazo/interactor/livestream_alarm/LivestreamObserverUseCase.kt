/*
 * Publishes whether a live stream is on air. The value is true only when the
 * SHOW_LIVE_BUTTON_ON_START_PAGE feature is on and the current Berlin time lies after 20:00:00 and
 * before 20:15:00 of the same day. It is recomputed each time the feature source emits and, while
 * observers are active, once a minute by a background loop. That loop reuses the flag last stored
 * by the feature callback.
 */
package de.norrazo.interactor.livestream_alarm

import androidx.lifecycle.MediatorLiveData
import de.norrazo.entities.AppFeature
import de.norrazo.interactor.FeatureUseCase
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class LivestreamObserverUseCase(private val featureUseCase: FeatureUseCase) {

    private val berlinTimeZone = TimeZone.getTimeZone("Europe/Berlin")
    /**
     * Built anew on each read, so the date parts of both bounds are the current Berlin day;
     * only the time fields are set.
     */
    private val startDate get() = Calendar.getInstance(berlinTimeZone).apply {
        set(Calendar.HOUR_OF_DAY, 20)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
    }

    private val endDate get() = Calendar.getInstance(berlinTimeZone).apply {
        set(Calendar.HOUR_OF_DAY, 20)
        set(Calendar.MINUTE, 15)
        set(Calendar.SECOND, 0)
    }

    val isLiveStreamNow = object : MediatorLiveData<Boolean>() {
        private var job: Job? = null
        // This starts as true, so until the feature source delivers a value the minute loop
        // reports the clock-based state alone.
        private var featureIsActive: Boolean = true

        init {
            val featureLiveData = featureUseCase.hasFeature(AppFeature.SHOW_LIVE_BUTTON_ON_START_PAGE)
            addSource(featureLiveData) {
                featureIsActive = it

                // Example: at 20:07 Berlin time both checks pass and true is posted, provided the
                // feature is on. At 20:20 the end check fails and false is posted.
                val now = Calendar.getInstance(berlinTimeZone)
                val hasStarted = now.after(startDate)
                val hasntEnded = now.before(endDate)

                val isCurrentlyLive = hasStarted && hasntEnded

                postValue(featureIsActive && isCurrentlyLive)
            }
        }

        override fun onActive() {
            super.onActive()
            // Re-evaluates the live state once a minute while observed
            val newJob = CoroutineScope(Dispatchers.IO).launch {
                while(isActive) {
                    val now = Calendar.getInstance(berlinTimeZone)
                    val hasStarted = now.after(startDate)
                    val hasntEnded = now.before(endDate)

                    val isCurrentlyLive = hasStarted && hasntEnded

                    postValue(featureIsActive && isCurrentlyLive)
                    // The delay is where cancellation takes effect, so a cancelled loop posts
                    // nothing more.
                    delay(60 * 1000)
                }
            }
            // The old job is cancelled after the new one is launched, so only one loop stays
            // referenced.
            job?.cancel()
            job = newJob
        }

        override fun onInactive() {
            super.onInactive()
            job?.cancel()
            job = null
        }
    }
}
