/*
 * Turns each network availability, capability change or loss event into a Boolean pushed to sink,
 * true only when the inspected network reports Wi-Fi transport. Capabilities are read through the
 * shared ConnectivityManagerHolder, so a null manager makes every event report false. Available
 * and lost events inspect the system's currently active network, while capability changes query
 * the network passed in.
 */
package app.network;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import uw.r_2;

/**
 * Reports whether the network is on Wi-Fi (transport 1 is TRANSPORT_WIFI).
 */
public final class ConnectivityCallback extends ConnectivityManager.NetworkCallback {

    public final r_2 sink;
    public final ConnectivityManagerHolder holder;

    public ConnectivityCallback(r_2 sink, ConnectivityManagerHolder holder) {
        super();
        this.sink = sink;
        this.holder = holder;
    }

    @Override
    public final void onAvailable(Network network) {
        // Throws NullPointerException if network is null; the value is otherwise unused here.
        network.getClass();
        ConnectivityManager manager = this.holder.manager;
        boolean hasWifi = false;
        if (manager != null) {
            // Checks the active network, not the argument, so a non-default network coming up
            // reports the default network's Wi-Fi state.
            Network activeNetwork = manager.getActiveNetwork();
            if (activeNetwork != null) {
                NetworkCapabilities caps = manager.getNetworkCapabilities(activeNetwork);
                if (caps != null) {
                    hasWifi = caps.hasTransport(1);
                }
            }
        }
        this.sink.h(Boolean.valueOf(hasWifi));
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        network.getClass();
        // Only null-checked: the capabilities are queried again from the manager below instead of
        // using this parameter.
        capabilities.getClass();
        ConnectivityManager manager = this.holder.manager;
        boolean hasWifi = false;
        if (manager != null) {
            NetworkCapabilities caps = manager.getNetworkCapabilities(network);
            if (caps != null) {
                hasWifi = caps.hasTransport(1);
            }
        }
        this.sink.h(Boolean.valueOf(hasWifi));
    }

    @Override
    public final void onLost(Network network) {
        network.getClass();
        ConnectivityManager manager = this.holder.manager;
        boolean hasWifi = false;
        if (manager != null) {
            // After a loss there may be no active network, in which case false is reported.
            Network activeNetwork = manager.getActiveNetwork();
            if (activeNetwork != null) {
                NetworkCapabilities caps = manager.getNetworkCapabilities(activeNetwork);
                if (caps != null) {
                    hasWifi = caps.hasTransport(1);
                }
            }
        }
        this.sink.h(Boolean.valueOf(hasWifi));
    }
}
