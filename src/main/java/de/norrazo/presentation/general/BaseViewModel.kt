package de.norrazo.presentation.general

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import de.norrazo.entities.navigation.Referrer
import de.norrazo.entities.navigation.Screen
import de.norrazo.entities.tracking.PageImpression

abstract class BaseViewModel : ViewModel() {
    open val referrer: Referrer = Referrer.Unknown

    open val initialPageImpression: PageImpression? = null
    /**
     * Lazy so an overridden initialPageImpression is read after construction; observers receive it
     * asynchronously via postValue.
     */
    val pageImpression: MediatorLiveData<PageImpression> by lazy {
        MediatorLiveData<PageImpression>().apply {
            initialPageImpression?.let { postValue(it) }
        }
    }

    /**
     * Called once the current page impression has been tracked; view models whose impression
     * carries one-off event data clear it here.
     */
    open fun resetPageImpressionEventData() {}

    val navigationEvent = SingleLiveEvent<Screen>()
    fun navigateTo(screen: Screen) {
        // setValue, so main thread only.
        navigationEvent.value = screen
    }
}
