/*
 * Reports metering and connection state of the active network through the system
 * ConnectivityManager. If that service is unavailable, it reports no network info and not
 * connected.
 */
package de.norrazo.system

import android.content.Context
import android.net.ConnectivityManager

import de.norrazo.interactor.providers.NetworkInfoProvider

class ConnectivityManagerNetworkInfoProvider(context: Context) : NetworkInfoProvider {
    val connectivityManager: ConnectivityManager? =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

    /**
     * Returns null when there is no ConnectivityManager. Otherwise it reports only whether the
     * active network is metered.
     */
    override fun currentNetwork(): NetworkInfoProvider.Info? =
        connectivityManager?.let {
            NetworkInfoProvider.Info(
                isMetered = it.isActiveNetworkMetered
            )
        }

    /**
     * Uses the active network's connection state; without a ConnectivityManager this is always false.
     */
    override val isConnected: Boolean
        get() = connectivityManager?.activeNetworkInfo?.isConnected ?: false
}
