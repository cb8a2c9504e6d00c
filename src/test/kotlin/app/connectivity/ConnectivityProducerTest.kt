/*
 * Gives the shadow ConnectivityManager's active network Wi-Fi capabilities, then collects a
 * callbackFlow built from ConnectivityProducer in a child coroutine. Afterwards it switches the
 * network to cellular and invokes the registered callback by hand. Values pass through an
 * unlimited channel, so the collector never suspends on send, and the test receives them under
 * timeouts. Cancelling and joining the collector must leave no callback registered.
 */
package app.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.network.ConnectivityManagerHolder
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The home feed's connectivity input, as StoryDetailViewModel builds it for the story auto-start
 * setting's "only on Wi-Fi": whether the network is on Wi-Fi now, then on every change, and the
 * network callback unregistered once the flow is no longer collected.
 */
@RunWith(RobolectricTestRunner::class)
class ConnectivityProducerTest {
    private val context = RuntimeEnvironment.getApplication()
    private val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * A new ShadowNetworkCapabilities instance has no transports, so adding one yields
     * capabilities with only that transport.
     */
    private fun capabilities(transport: Int): NetworkCapabilities =
        ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(transport) }

    @Test
    fun wifiIsReportedNowAndOnEachChangeAndTheCallbackIsDroppedOnClose() = runBlocking {
        // Robolectric's ConnectivityManager shadow supplies a default active network, and
        // checkNotNull fails at once if there is none.
        val network = checkNotNull(manager.activeNetwork)
        shadowOf(manager).setNetworkCapabilities(network, capabilities(NetworkCapabilities.TRANSPORT_WIFI))
        val values = Channel<Any?>(Channel.UNLIMITED)
        // UNDISPATCHED runs the collector in this thread up to its first suspension. So collecting
        // starts before the test begins to wait.
        val job = launch(start = CoroutineStart.UNDISPATCHED) {
            callbackFlow(ConnectivityProducer(ConnectivityManagerHolder(context), null, 3)).collect { values.send(it) }
        }
        withTimeout(5_000) {
            // The first value reflects the current Wi-Fi state. Registration is then polled,
            // because the value may arrive before the callback is registered, and delay lets the
            // single-threaded runBlocking loop advance the collector.
            assertEquals(true, values.receive())
            while (shadowOf(manager).networkCallbacks.isEmpty()) kotlinx.coroutines.delay(10)
        }
        val callback = shadowOf(manager).networkCallbacks.single()
        val cellular = capabilities(NetworkCapabilities.TRANSPORT_CELLULAR)
        // The shadow is updated before the callback fires, so any read through the manager agrees
        // with the capabilities passed to it.
        shadowOf(manager).setNetworkCapabilities(network, cellular)
        callback.onCapabilitiesChanged(network, cellular)
        withTimeout(5_000) { assertEquals(false, values.receive()) }

        // join waits until cancellation, including the producer's cleanup, has finished before the
        // callback count is checked.
        job.cancel()
        job.join()
        assertEquals(0, shadowOf(manager).networkCallbacks.size)
    }
}
