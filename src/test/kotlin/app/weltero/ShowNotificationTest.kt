package app.weltero

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import app.events4.EventListener
import app.tracking.TrackerCollection
import app.tracking.TrackerHandle
import app.tracking2.AnalyticsEvent
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShowNotificationTest {

    @Test
    fun pushMessageIsShownTrackedAndItsTapOpensMainActivity() {
        val context = RuntimeEnvironment.getApplication()
        val events = mutableListOf<AnalyticsEvent>()
        val loader = ImageLoader(context, TrackerHandle(TrackerCollection(listOf(EventListener { events += it }))), Dispatchers.Unconfined)
        val manager = context.getSystemService(NotificationManager::class.java)
        manager.createNotificationChannel(NotificationChannel("breaking", "Eilmeldungen", NotificationManager.IMPORTANCE_HIGH))
        val message = RemoteMessage.Builder("device").addData("details", "https://news.example/a.html").build()
        val open = Intent().setClassName(context, "de.norrazo.ui.MainActivity").putExtra("details", "https://news.example/a.html")
        val tap = PendingIntent.getActivity(context, 1, open, PendingIntent.FLAG_IMMUTABLE)

        ShowNotificationLambda(loader, "breaking", "Eilmeldung", "Der Text", tap, message, "Eilmeldungen", null, null, null)
            .invokeSuspend(Unit)

        val posted = shadowOf(manager).getNotification("breaking".hashCode())
        assertEquals("Eilmeldung", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Der Text", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val opened = shadowOf(posted.contentIntent).savedIntent
        assertEquals("de.norrazo.ui.MainActivity", opened.component!!.className)
        assertEquals("https://news.example/a.html", opened.getStringExtra("details"))
        assertEquals(listOf("PushReceived(url=https://news.example/a.html, channelName=Eilmeldungen)"), events.map { it.toString() })
    }
}
