/*
 * Receives Firebase Cloud Messaging pushes and token refreshes and hands them on through
 * PushManager. Each message becomes a title, a text and a Bundle of all its data entries, which go
 * to the notification receiver if one is set. A new token goes to the push registrator only when
 * FCM is the active framework, and it is always posted to the settings' fcmToken.
 */
package renvivex.de.pushpal.fcm

import android.os.Bundle
import android.util.Log

import renvivex.de.pushpal.core.PushManager

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import de.norrazo.interactor.SettingsUseCase

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MyFirebaseMessagingService : FirebaseMessagingService(), KoinComponent {

    private val settingsUseCase: SettingsUseCase by inject()

    override fun onMessageReceived(message: RemoteMessage) {
        val notification = message.notification
        val data = message.data

        // Copies every data pair into a single Bundle as a string. The fold passes the same Bundle
        // along after each apply.
        val extras = data.entries.fold(Bundle()) { acum, entry ->
            acum.apply { putString(entry.key, entry.value) }
        }

        // Sets origin to "Pushpal" when the data has no origin or only whitespace.
        if (extras.getString("origin").isNullOrBlank()) {
            extras.putString("origin", "Pushpal")
        }

        // A missing or blank notification title falls back to the data's "title" entry and then to
        // "". For example, a notification title of "" and a data title of "News" gives "News".
        val messageTitle = notification?.title?.takeIf { it.isNotBlank() } ?: (data["title"] ?: "")
        val messageText = notification?.body?.takeIf { it.isNotBlank() } ?: (data["message"] ?: "")

        // When no receiver is set, the message is dropped without notice.
        PushManager.notificationReceiver?.receivedNotification(messageTitle, messageText, extras)
    }

    override fun onNewToken(token: String) {
        Log.d("MyFirebaseMessagingServ", "Refreshing G/FCM Token")

        if (PushManager.pushFramework.id == "FCM") {
            PushManager.pushRegistrator.subscribeWithToken(token)
        }

        // This runs whether or not the framework check above passed.
        settingsUseCase.fcmToken.postValue(token)
    }

}
