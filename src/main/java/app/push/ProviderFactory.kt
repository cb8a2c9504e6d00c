/*
 * A zero-argument factory whose kind picks the product. Kind 0 builds a millisecond-precision
 * SimpleDateFormat in the default locale. Any other kind builds a NetworkRequest that needs
 * internet over Wi-Fi or cellular. The companion holds one shared instance of each.
 */
package app.push

import android.net.NetworkCapabilities
import android.net.NetworkRequest
import java.text.SimpleDateFormat
import java.util.Locale

class ProviderFactory(
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())
        else -> NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()
    }

    companion object {
        val DATE_FORMAT_FACTORY = ProviderFactory(0)
        val NETWORK_REQUEST_FACTORY = ProviderFactory(1)
    }
}
