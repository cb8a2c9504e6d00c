/*
 * Background work, queued by FCMPushFramework.refreshToken, that fetches the current Firebase
 * token. It passes the token to PushManager's registrar when FCM is the selected framework. Any
 * failure is logged and dropped.
 */
package renvivex.de.pushpal.fcm

import android.content.Intent
import android.util.Log
import androidx.core.app.JobIntentService
import renvivex.de.pushpal.core.PushManager
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging

class FirebaseRegistrationIntentService : JobIntentService() {
    companion object {
    }

    override fun onHandleWork(intent: Intent) {
        val token = FirebaseMessaging.getInstance().token

        try {
            val receiver = PushManager.notificationReceiver
            // Blocks this worker thread until the token arrives, and throws if the task fails; the
            // catch below logs that failure.
            val tknStr = Tasks.await(token)

            // Only the "FCM" id forwards the token; with any other framework, such as the default
            // "MOCK", the token is dropped.
            when (PushManager.pushFramework.id) {
                "FCM" -> PushManager.pushRegistrator.subscribeWithToken(tknStr)
            }
        } catch (e: Exception) {
            Log.e("FirebaseRegService", "onHandleWork", e)
        }
    }
}
