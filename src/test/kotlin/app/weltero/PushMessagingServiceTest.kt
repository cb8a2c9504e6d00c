package app.weltero

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import app.events4.EventListener
import app.provider.Provider
import app.tracking.TrackerCollection
import app.tracking.TrackerHandle
import app.tracking2.AnalyticsEvent
import com.google.firebase.messaging.RemoteMessage
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** An application whose component injects the push service the way the app's component does (binding 97). */
class PushTestApp : Application(), Provider {
    val events = mutableListOf<AnalyticsEvent>()
    private val component = object : PushConstants {
        override fun injectPushMessagingService(service: PushMessagingService) {
            service.imageLoader = ImageLoader(this@PushTestApp, TrackerHandle(TrackerCollection(listOf(EventListener { events += it }))), Dispatchers.Unconfined)
        }
    }

    override fun component(): Any = component
}

@RunWith(RobolectricTestRunner::class)
@Config(application = PushTestApp::class)
class PushMessagingServiceTest {

    @Test
    fun pushMessageIsShownTrackedAndItsTapOpensMainActivity() {
        val app = RuntimeEnvironment.getApplication() as PushTestApp
        val manager = app.getSystemService(NotificationManager::class.java)
        manager.createNotificationChannel(NotificationChannel("breaking", "Eilmeldungen", NotificationManager.IMPORTANCE_HIGH))
        val message = RemoteMessage.Builder("device")
            .addData("title", "Eilmeldung").addData("message", "Der Text")
            .addData("channel_id", "breaking").addData("details", "https://news.example/a.html")
            .build()

        Robolectric.buildService(PushMessagingService::class.java).create().get().onMessageReceived(message)

        val posted = shadowOf(manager).getNotification("breaking".hashCode())
        assertEquals("Eilmeldung", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Der Text", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val opened = shadowOf(posted.contentIntent).savedIntent
        assertEquals("de.norrazo.ui.MainActivity", opened.component!!.className)
        assertEquals("https://news.example/a.html", opened.getStringExtra("details"))
        assertTrue(opened.getBooleanExtra("push_service", false))
        assertEquals(listOf("PushReceived(url=https://news.example/a.html, channelName=breaking)"), app.events.map { it.toString() })
    }
}
