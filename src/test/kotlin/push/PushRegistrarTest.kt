package push

import android.content.Context
import fb.DeviceInfoProvider
import kotlinx.coroutines.runBlocking
import network.api.ApiHosts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import session.SessionState
import stubs.server.NewsServer

/** Push registration and channel subscriptions against the stand-in push backend. */
@RunWith(RobolectricTestRunner::class)
class PushRegistrarTest {

    private val server = NewsServer().start().also { System.setProperty(ApiHosts.PROPERTY, it.url) }
    private val device = DeviceInfoProvider(RuntimeEnvironment.getApplication().getSharedPreferences("push", Context.MODE_PRIVATE))
    private val registrar = PushRegistrar(device, device, SessionState())
    private val subscriptions = ChannelSubscriptionClient(device, device)

    @After
    fun stop() {
        server.stop()
        System.clearProperty(ApiHosts.PROPERTY)
    }

    @Test
    fun registeredTokenKeepsItsChannelsThroughARotation() = runBlocking {
        assertTrue(registrar.registerPushToken("token-a"))
        // The same token again in this session: nothing is sent, nothing is new.
        assertFalse(registrar.registerPushToken("token-a"))
        subscriptions.subscribeChannels(listOf("eilmeldungen", "sport"))
        assertEquals(listOf("eilmeldungen", "sport"), subscriptions.getSubscribedChannels())

        assertFalse(registrar.registerPushToken("token-b"))
        assertEquals("token-b", device.getPushToken())
        assertEquals(listOf("eilmeldungen", "sport"), subscriptions.getSubscribedChannels())
    }

    @Test
    fun failedRotationRegistersTheNewTokenAfresh() = runBlocking {
        // A stored token that the backend does not know: the rotation fails and the new token is registered.
        device.prefs.edit().putString("registeredPushToken", "lost").commit()
        registrar.registerPushToken("token-c")
        subscriptions.subscribeChannels(listOf("regional"))
        assertEquals(listOf("regional"), subscriptions.getSubscribedChannels())
    }
}
