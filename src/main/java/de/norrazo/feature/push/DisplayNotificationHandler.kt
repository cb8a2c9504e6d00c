/*
 * Groups a context, Firestore manager and push tracking use case for push handling code to share.
 */
package de.norrazo.feature.push

import android.content.Context
import de.norrazo.feature.push_monitoring.FireStoreManager
import de.norrazo.interactor.tracking.PushTrackingUseCase

class DisplayNotificationHandler(
    val context: Context,
    val fireStoreManager: FireStoreManager,
    val pushTrackingUseCase: PushTrackingUseCase
)
