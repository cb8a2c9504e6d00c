/*
 * Fetches a StoryTrackingUseCase from Koin through the given component callbacks on each call,
 * returning whatever instance its Koin definition yields.
 */
package de.norrazo.feature_start_page.startpage

import android.content.ComponentCallbacks
import de.norrazo.interactor.tracking.StoryTrackingUseCase
import org.koin.android.ext.android.get

class StoryTrackingUseCaseProvider(private val callbacks: ComponentCallbacks) : () -> StoryTrackingUseCase {
    override fun invoke(): StoryTrackingUseCase = callbacks.get<StoryTrackingUseCase>()
}
