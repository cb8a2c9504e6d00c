/*
 * Declares a consent prompt flag and an update call for implementations.
 */
package de.norrazo.interactor

import androidx.lifecycle.MediatorLiveData

interface GiveConsentUseCase {
    val shouldAskForConsent: MediatorLiveData<*>
    fun updateConsentWasGiven(shown: Boolean)
}
