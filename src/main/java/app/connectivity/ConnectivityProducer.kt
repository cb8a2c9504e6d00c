package app.connectivity

import android.net.NetworkCapabilities
import app.network.ConnectivityCallback
import app.network.ConnectivityManagerHolder
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlin.coroutines.Continuation

/**
 * The producer of the home feed's connectivity flow ([kind] 3): sends whether the network is on
 * Wi-Fi now, then on every change through a [ConnectivityCallback], which is unregistered when the
 * flow is no longer collected. Without a connectivity manager it sends false and registers
 * nothing. [completion] is the suspend lambda's.
 */
@Suppress("UNUSED_PARAMETER")
class ConnectivityProducer(
    private val holder: ConnectivityManagerHolder,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        val sink = uw.r_2(scope)
        val manager = holder.manager
        if (manager == null) {
            sink.h(false)
            scope.awaitClose()
            return
        }
        val callback = ConnectivityCallback(sink, holder)
        // An active network without capabilities counts as not on Wi-Fi. The current state is
        // sent before the callback is registered, so collectors get a value even if no network
        // change follows.
        val capabilities = manager.activeNetwork?.let { manager.getNetworkCapabilities(it) }
        sink.h(capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true)
        manager.registerDefaultNetworkCallback(callback)
        scope.awaitClose { manager.unregisterNetworkCallback(callback) }
    }
}
