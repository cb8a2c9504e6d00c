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

    val navigationEvent = SingleLiveEvent<Screen>()
    fun navigateTo(screen: Screen) {
        // setValue, so main thread only.
        navigationEvent.value = screen
    }
}
