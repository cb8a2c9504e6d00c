package de.norrazo.presentation.general

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import de.norrazo.interactor.HomePageUseCase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * This class is responsible for refreshing the news when the app is coming in foreground again,
 * it waits a specific time after the ON_STOP event, and when it moves to ON_RESUME it triggers a refresh
 */
class RefreshNewsInBackgroundObserver(val homePageUseCase: HomePageUseCase) : LifecycleObserver {
    var job: Job? = null
    var shouldRefresh = false

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private fun cancelRefresh() {
        synchronized(this) {
            job?.cancel()
            job = null
            shouldRefresh = false
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun launchRefresh() {
        job = GlobalScope.launch(Dispatchers.IO) {
            // 10 min
            var timeLeftToWait = (10 * 60 * 1000L)
            // check each second if the job was canceled already, otherwise wait the time
            while (timeLeftToWait >= 1000) {
                // Waits in one-second steps: 10 * 60 * 1000 = 600000 ms, 600 delays, each a
                // cancellation point.
                timeLeftToWait -= 1000
                delay(1000)
            }
            // Set only after the full wait; a cancel before then leaves it false.
            synchronized(this@RefreshNewsInBackgroundObserver) {
                if (isActive) shouldRefresh = true
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun refresh() {
        synchronized(this) {
            // check if a refresh should be done, if so trigger one
            if (shouldRefresh) {
                // Refreshes only if the app stayed stopped for the whole ten minutes.
                homePageUseCase.refresh()
            }
            // then cancel job and wait again
            job?.cancel()
            // Reset after every resume, so the next stop starts a fresh wait.
            job = null
            shouldRefresh = false
        }
    }

}
