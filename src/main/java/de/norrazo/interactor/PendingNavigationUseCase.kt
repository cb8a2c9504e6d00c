/*
 * Holds one observable pending navigation target that pairs a screen with its referrer. Setting a
 * new target replaces the old one.
 */
package de.norrazo.interactor

import androidx.lifecycle.MutableLiveData
import de.norrazo.entities.navigation.Referrer
import de.norrazo.entities.navigation.Screen

class PendingNavigationUseCase {
    val pendingNavigationTarget = MutableLiveData<PendingNavigationTarget>()

    data class PendingNavigationTarget(val screen: Screen, val referrer: Referrer)
}
