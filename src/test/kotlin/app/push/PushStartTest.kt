package app.push

import android.Manifest
import android.app.NotificationManager
import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Looper
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.dependency.AppComponent
import app.pager.SettingsRepository
import app.weltero.PushMessagingService
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.components.Component
import com.google.firebase.components.ComponentDiscoveryService
import com.google.firebase.components.ComponentRegistrar
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal
import com.google.firebase.messaging.RemoteMessage
import de.norrazo.App
import de.norrazo.ui.MainActivity
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.util.UUID
import network.api.ServerApis
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

/**
 * The push SDK that the app starts: the device registers at the stand-in push backend with the token
 * that Firebase gives, and again with a renewed one; a switch in my area and the push prompt's save
 * change its subscriptions there (the prompt shows once the app was opened often enough, and its
 * answers set when it shows again), as the recommendations prompt's switch does for its channel (that
 * prompt shows once the app counted its own app opens); a message shows in the notification channel
 * that the SDK created.
 */
@RunWith(RobolectricTestRunner::class)
class PushStartTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = ServerApis()

    /** Firebase messaging's token source, as Play services' instance id would plug it in on a phone. */
    class TokenSource : ComponentRegistrar, FirebaseInstanceIdInternal {
        override fun getComponents() = listOf(Component.builder(FirebaseInstanceIdInternal::class.java).factory { this }.build())
        override fun getId() = "device"
        override fun getToken(): String = current
        override fun getTokenTask(): Task<String> = Tasks.forResult(current)
        override fun deleteToken(senderId: String, scope: String) {}
        override fun addNewTokenListener(listener: FirebaseInstanceIdInternal.NewTokenListener) {}

        companion object {
            // The SDK's registration outlives a test, so each test's device has a token of its own.
            var current = ""
        }
    }

    @Before
    fun startFirebase() {
        TokenSource.current = "fcm-" + UUID.randomUUID()
        val app = RuntimeEnvironment.getApplication()
        val discovery = app.packageManager.getServiceInfo(ComponentName(app, ComponentDiscoveryService::class.java), PackageManager.GET_META_DATA)
        discovery.metaData.putString("com.google.firebase.components:" + TokenSource::class.java.name, ComponentRegistrar::class.java.name)
        shadowOf(app.packageManager).addOrUpdateService(discovery)
        network.api.startFirebase()
    }

    @After
    fun stop() {
        server.stop()
        network.api.stopFirebase()
    }

    /** The device's channels at the stand-in push backend; null while it doesn't know the token. */
    private fun subscriptions(token: String): String? {
        val connection = URL("${server.url}/push.example/v1.4.1/device/subscriptions/mobile?deviceToken=$token").openConnection() as HttpURLConnection
        return if (connection.responseCode == 200) connection.inputStream.reader().readText() else null
    }

    private fun waitFor(condition: () -> Boolean) = compose.waitUntil(60_000, condition)

    @Test
    fun theTokensRegisterTheDevice() {
        val first = TokenSource.current
        waitFor { subscriptions(first) == "[]" }
        val renewed = "fcm-" + UUID.randomUUID()
        Robolectric.buildService(PushMessagingService::class.java).create().get().onNewToken(renewed)
        waitFor { subscriptions(renewed) == "[]" }
        assertEquals(null, subscriptions(first))
    }

    @Test
    fun switchingEilmeldungenSubscribesItsChannel() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor { compose.onAllNodesWithText("Mein Bereich").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("Mein Bereich")[0].performClick()
        waitFor { compose.onAllNodesWithText("Eilmeldungen").fetchSemanticsNodes().isNotEmpty() }
        waitFor { subscriptions(TokenSource.current) == "[]" }
        // The list's first switch is the Eilmeldungen row's.
        compose.onAllNodes(isToggleable())[0].assertIsOff().assertIsEnabled().performClick()
        // The switch's work runs in the view model's scope on the main looper.
        waitFor { shadowOf(Looper.getMainLooper()).idle(); subscriptions(TokenSource.current).orEmpty().contains("breaking-news-channel-prod") }
    }

    // The events that reached the Firebase tracker, as it logs them.
    private fun tracked() = ShadowLog.getLogsForTag("FirebaseAnalyticsTracker").map { it.msg }

    private fun shows(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun thePushPromptShowsAfterEnoughAppOpensAndAsksLater() {
        val app = RuntimeEnvironment.getApplication()
        val settings = ((app as App).component() as AppComponent).settingsRepository.get() as SettingsRepository
        fun stored(key: Preferences.Key<Int>) = runBlocking { settings.getSettingsPrefs2(app).data.first()[key] }
        fun appOpens() = stored(settings.pushPromptAppOpensPref)
        // The prompt waits for two app opens.
        runBlocking { settings.getSettingsPrefs2(app).edit { it[settings.pushPromptIntervalPref] = 2 } }
        var activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Each start counts an app open, then finds whether the prompt is due.
        fun start(opens: Int) {
            activity.pause().stop().destroy()
            activity = Robolectric.buildActivity(MainActivity::class.java).setup()
            // The count runs in the view model's scope on the main looper.
            waitFor { shadowOf(Looper.getMainLooper()).idle(); appOpens() == opens }
            compose.waitForIdle()
        }
        waitFor { shadowOf(Looper.getMainLooper()).idle(); appOpens() == 1 }
        compose.waitForIdle()
        assertEquals(0, compose.onAllNodesWithText("Speichern").fetchSemanticsNodes().size)
        start(2)
        waitFor { shadowOf(Looper.getMainLooper()).idle(); shows("Speichern") }
        // The back key closes the prompt's sheet, and the prompt waits as when asked later; due again, it shows at the next start.
        compose.runOnUiThread { ShadowDialog.getLatestDialog().onBackPressed() }
        waitFor { shadowOf(Looper.getMainLooper()).idle(); !shows("Speichern") && stored(settings.pushPromptIntervalPref) == 10 && appOpens() == 0 }
        // The edit waits for work on the main looper, so it runs beside the test while the looper goes on.
        val due = GlobalScope.launch { settings.getSettingsPrefs2(app).edit { it[settings.pushPromptIntervalPref] = 1 } }
        waitFor { shadowOf(Looper.getMainLooper()).idle(); due.isCompleted }
        start(1)
        waitFor { shadowOf(Looper.getMainLooper()).idle(); shows("Speichern") }
        // Asked later, the prompt waits ten app opens from now on.
        compose.onAllNodesWithText("Später fragen")[0].performClick()
        waitFor { shadowOf(Looper.getMainLooper()).idle(); stored(settings.pushPromptIntervalPref) == 10 && appOpens() == 0 }
        start(1)
        assertEquals(false, shows("Speichern"))
    }

    @Test
    fun theRecommendationsPromptShowsWhenDueAndItsSwitchSubscribesTheRecommendedChannel() {
        val app = RuntimeEnvironment.getApplication()
        val settings = ((app as App).component() as AppComponent).settingsRepository.get() as SettingsRepository
        val store = settings.getSettingsPrefs2(app)
        fun recommendationsOpens() = runBlocking { store.data.first()[settings.recommendationsPromptAppOpensPref] }
        // The push prompt is due at the first open, the recommendations prompt three app opens after the push prompt's answer.
        runBlocking {
            store.edit {
                it[settings.pushPromptIntervalPref] = 1
                it[settings.recommendationsPromptIntervalPref] = 3
            }
        }
        // The reader allows notifications, so the app counts the recommendations prompt's app opens.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        var activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor { shadowOf(Looper.getMainLooper()).idle(); recommendationsOpens() == 1 && shows("Speichern") }
        waitFor { subscriptions(TokenSource.current) == "[]" }
        // The push prompt's first switch is the Eilmeldungen row's (the story page behind it has the bookmark toggle).
        compose.onAllNodes(isToggleable() and !hasContentDescription("Merken"))[0].assertIsOff().performClick()
        compose.onAllNodesWithText("Speichern")[0].performClick()
        // Only the chosen channel is subscribed, each of the prompt's channels is tracked once, the
        // recommendations prompt counts its app opens from the answer on, and the push prompt shows again
        // after 150 app opens.
        waitFor {
            shadowOf(Looper.getMainLooper()).idle()
            subscriptions(TokenSource.current) == "[\"breaking-news-channel-prod\"]" && !shows("Speichern") && recommendationsOpens() == 0 &&
                tracked().contains("TrackEvent: PushChannelToggled(enabled=false, channelName=Premium-Push)") &&
                runBlocking { store.data.first()[settings.pushPromptIntervalPref] } == 150
        }
        assertEquals(
            listOf("TrackEvent: PushChannelToggled(enabled=true, channelName=Eilmeldungen)", "TrackEvent: PushChannelToggled(enabled=false, channelName=Premium-Push)"),
            tracked().filter { it.startsWith("TrackEvent: PushChannelToggled") },
        )
        assertEquals(null, runBlocking { store.data.first()[settings.hasEverInteractedWithRecommendationsPref] })
        // Each start counts an app open: the push prompt stays away, and the third shows the recommendations prompt.
        fun start(opens: Int) {
            activity.pause().stop().destroy()
            activity = Robolectric.buildActivity(MainActivity::class.java).setup()
            // The count waits half a second after the app open, which the main looper's clock passes here.
            waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); recommendationsOpens() == opens }
            compose.waitForIdle()
        }
        start(1)
        assertEquals(false, shows("Speichern"))
        start(2)
        assertEquals(false, shows("Speichern"))
        start(3)
        waitFor { shadowOf(Looper.getMainLooper()).idle(); shows("Speichern") }
        assertTrue(shows("Empfehlungen"))
        compose.onAllNodes(isToggleable() and !hasContentDescription("Merken"))[0].assertIsOff().performClick()
        compose.onAllNodesWithText("Speichern")[0].performClick()
        waitFor { shadowOf(Looper.getMainLooper()).idle(); subscriptions(TokenSource.current).orEmpty().contains("personalized-push-channel-prod") }
        waitFor { shadowOf(Looper.getMainLooper()).idle(); tracked().contains("TrackEvent: PushChannelToggled(enabled=true, channelName=Empfehlungen)") }
    }

    @Test
    fun aMessageShowsInItsChannel() {
        val app = RuntimeEnvironment.getApplication()
        val manager = app.getSystemService(NotificationManager::class.java)!!
        waitFor { manager.getNotificationChannel("breaking-news-channel-prod") != null }
        assertEquals("Eilmeldungen", manager.getNotificationChannel("breaking-news-channel-prod").name)
        val message = RemoteMessage.Builder("device")
            .addData("title", "Eilmeldung").addData("message", "Rekord im Hafen")
            .addData("channel_id", "breaking-news-channel-prod")
            .build()
        Robolectric.buildService(PushMessagingService::class.java).create().get().onMessageReceived(message)
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("breaking-news-channel-prod" to "Rekord im Hafen", shown.channelId to shadowOf(shown).contentText)
    }
}
