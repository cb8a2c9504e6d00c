/*
 * Looks up the connectivity system service once at construction; manager stays null if the service
 * is absent or of another type.
 */
package app.network;

import android.content.Context;
import android.net.ConnectivityManager;

public final class ConnectivityManagerHolder {

    public final ConnectivityManager manager;

    public ConnectivityManagerHolder(Context context) {
        Object service = context.getSystemService("connectivity");
        this.manager = service instanceof ConnectivityManager ? (ConnectivityManager) service : null;
    }
}
