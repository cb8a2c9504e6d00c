/*
 * Turns a work request's input data into a posted notification. The push tag selects the push
 * type, and the story url and origin key go to IntentProvider, which builds the detail intent.
 * That intent is wrapped in a pending intent whose request code is the notification id. The
 * channel is ensured, then the notification is built and posted under that same id.
 */
package de.norrazo.feature.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import de.norrazo.entities.enums.PushType
import de.norrazo.entities.settings.IntentType
import de.norrazo.entities.story.Story
import de.norrazo.feature_common.providers.IntentProvider
import de.norrazo.interactor.SettingsUseCase
import org.koin.core.component.KoinComponent

/**
 * Shows a received push as a notification that opens its story. The push gong plays only when the
 * user switched it on.
 */
class PushWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params), KoinComponent {

    /**
     * Both dependencies are resolved on first access, so they are looked up only when doWork runs.
     */
    private val intentProvider: IntentProvider by lazy(PushWorkerInjectIntentProvider(this))
    private val settingsUseCase: SettingsUseCase by lazy(PushWorkerInjectSettings(this))

    override suspend fun doWork(): Result {
        val url = inputData.getString("KEY_STORY_URL_ARG") ?: ""
        val tag = inputData.getString("KEY_PUSH_TAG_ARG") ?: ""
        // A missing tag becomes the empty string and falls through to Premium, as does any unknown
        // tag.
        val pushType = when (tag) {
            "breakingNews" -> PushType.BreakingNews
            "personalizedPush" -> PushType.Personalized
            else -> PushType.Premium
        }
        val originForeignKey = inputData.getString("KEY_PUSH_ORIGIN_FOREIGN_KEY_ARG") ?: ""
        val intent = intentProvider.intentForDetailsUrl(IntentType.Push(url, originForeignKey, pushType), Story.StoryType.UNKNOWN)
        // Defaults to 1000. A later push with the same id replaces the shown notification and,
        // through FLAG_UPDATE_CURRENT, the extras of its pending intent.
        val notificationId = inputData.getInt("KEY_NOTIFICATION_ID_ARG", 1000)
        val pendingIntent = PendingIntent.getActivity(
            applicationContext, notificationId, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val manager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from API 26. The call runs on every push, which the platform accepts
        // for an id that already exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Eilmeldungen", NotificationManager.IMPORTANCE_HIGH))
        }
        val builder = NotificationCompat.Builder(applicationContext, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_notify_chat)
            .setContentTitle(inputData.getString("KEY_NOTIFICATION_TITLE_ARG"))
            .setContentText(inputData.getString("KEY_NOTIFICATION_BODY_ARG"))
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
        // The comparison with true treats a null setting as off, which makes the notification
        // silent.
        if (settingsUseCase.pushGongEnabled.value == true) {
            builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        } else {
            builder.setSilent(true)
        }
        manager.notify(notificationId, builder.build())
        // Success is returned even when the title or body input is absent.
        return Result.success()
    }

    private companion object {
        const val CHANNEL_ID = "push"
    }
}
