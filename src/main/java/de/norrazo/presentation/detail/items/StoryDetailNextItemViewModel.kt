/*
 * Runs a five-second countdown on the main dispatcher while the next-story item is visible,
 * logging each remaining second, and cancels it when the item is hidden.
 */
package de.norrazo.presentation.detail.items

import android.text.method.LinkMovementMethod
import android.util.Log

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class StoryDetailNextItemViewModel protected constructor() : StoryDetailItemViewModel(Layout.NEXT, LinkMovementMethod()), CoroutineScope {

	var currentCountdownJob: Job? = null

	override val coroutineContext: CoroutineContext
		get() = Dispatchers.Main

	override fun onVisiblityChanged() {
		if (isVisible) {
			val countdownJob = launch {
                for (i in 5 downTo 1) {
					delay(1000)
					Log.d(this::class.java.simpleName, "$i")
				}
			}
			// The old job is cancelled after the new one launches, so repeated visible callbacks
			// leave only one countdown running.
			currentCountdownJob?.cancel()
			currentCountdownJob = countdownJob
		} else {
			currentCountdownJob?.cancel()
			currentCountdownJob = null
		}
	}
}
