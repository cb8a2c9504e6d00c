/*
 * Singleton that registers a connectivity callback and holds the set of active networks and the
 * current transport type as a code. getTransportName maps that code to a display name.
 */
package app.telemetry;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;

import db.NetworkCallbackHandler;

import java.util.HashSet;

public final class NetworkMonitor {
    public static final NetworkMonitor INSTANCE;
    public ConnectivityManager connectivityManager;
    public boolean connected;
    public NetworkCallbackHandler networkCallback;
    /**
     * A code from 1 to 3 names Cellular, WiFi or Ethernet. Zero means no known transport and is
     * the value validateTransport resets to.
     */
    public int transportType;
    public HashSet activeNetworks;

    static {
        NetworkMonitor networkMonitor = new NetworkMonitor();
        INSTANCE = networkMonitor;
        networkMonitor.transportType = 0;
        networkMonitor.connected = false;
        networkMonitor.activeNetworks = new HashSet<>();
    }

    /**
     * Codes other than 1 to 3, including 0, give "Unavailable".
     */
    public static String getTransportName(int type) {
        if (type == 1) {
            return "Cellular";
        }
        if (type == 2) {
            return "WiFi";
        }
        if (type == 3) {
            return "Ethernet";
        }
        return "Unavailable";
    }

    /**
     * Must run before the monitor can learn of any network. The callback is registered for
     * networks that match the requested capability.
     */
    public final void register(Context context) {
        this.connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        this.networkCallback = new NetworkCallbackHandler(3, this);
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        builder.addCapability(12);
        this.connectivityManager.registerNetworkCallback(builder.build(), this.networkCallback);
    }

    // Resets the transport type when no network is active or the type is not a known one.
    public final boolean validateTransport() {
        // Example: with one active network and transportType 2, this returns true. With no active
        // networks, it returns false and the type goes back to 0.
        boolean z = this.activeNetworks.size() > 0 && (this.transportType == 1 || this.transportType == 2 || this.transportType == 3);
        if (!z) {
            this.transportType = 0;
        }
        return z;
    }
}
