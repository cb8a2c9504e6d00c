/*
 * Handles an incoming push by reading the link, tags, origin key and notification id from its data
 * bundle and enqueuing a one-time PushWorker that carries them with the title and body. It then
 * tracks a PushReceived event and records the push in Firestore along with the device token. All
 * dependencies come from the global Koin container through DisplayNotificationHandler, so Koin
 * must be started before a push arrives. The Firestore step waits on the Firebase token task and
 * blocks the calling thread while it does; any exception there is only logged.
 */
package de.norrazo.feature.push

import android.os.Bundle
import android.util.Log
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import renvivex.de.pushpal.core.PushManager.NotificationReceiver
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import de.renvivex.logger.Logger
import de.norrazo.entities.enums.PushType
import de.norrazo.entities.tracking.CustomEvent
import org.json.JSONArray
import org.koin.core.context.GlobalContext

class MyNotificationHandler() : NotificationReceiver {
    override fun receivedNotification(title: String, body: String, bundle: Bundle) {
        Logger.i("will handle push")
        val displayNotificationHandler = GlobalContext.get().get<DisplayNotificationHandler>()

        val originForeignKey = bundle.getString("originForeignKey", "")
        // The tag is the first element of the "tags" JSON array, or "" when the key is missing or
        // the array is empty; for example, ["breakingNews","x"] gives "breakingNews".
        val tagArray = bundle.getString("tags")?.let { JSONArray(it) }
        val tag: Any = (tagArray?.run {
            if (length() > 0) {
                get(0)
            } else {
                null
            }
        }) ?: ""

        val urlString: String? = bundle.getString("link")
        // A missing or non-integer notification_id falls back to 1000, so such pushes all share
        // one id.
        val notificationId = bundle.getString("notification_id")?.toIntOrNull() ?: 1000

        val workRequest =
            OneTimeWorkRequestBuilder<PushWorker>().setInputData(
                workDataOf(
                    "KEY_STORY_URL_ARG" to urlString,
                    "KEY_NOTIFICATION_TITLE_ARG" to title,
                    "KEY_NOTIFICATION_BODY_ARG" to body,
                    "KEY_NOTIFICATION_ID_ARG" to notificationId,
                    "KEY_PUSH_TAG_ARG" to tag,
                    "KEY_PUSH_ORIGIN_FOREIGN_KEY_ARG" to originForeignKey
                )
            ).build()

        WorkManager.getInstance(displayNotificationHandler.context).enqueue(workRequest)

        // Any tag other than the two listed, including "", counts as Premium.
        val pushType = when (tag as String) {
            "breakingNews" -> PushType.BreakingNews
            "personalizedPush" -> PushType.Personalized
            else -> PushType.Premium
        }
        displayNotificationHandler.pushTrackingUseCase.track(
            CustomEvent.PushReceived(
                url = urlString ?: "",
                originForeignKey = originForeignKey,
                pushType = pushType
            )
        )

        val task = FirebaseMessaging.getInstance().token
        try {
            val deviceToken = Tasks.await(task)
            // The push is still recorded when externalId is absent, using a fixed placeholder.
            val pushExternalId: String = bundle.getString("externalId") ?: "Unknown ID"
            val notificationTitle = title
            val topic = tag.toString()
            displayNotificationHandler.fireStoreManager.trackPush(
                deviceToken,
                pushExternalId,
                notificationTitle,
                topic
            )
        } catch (e: java.lang.Exception) {
            Log.d("DisplayNotificHandler", "Error: ${e.message}")
        }
    }
}
