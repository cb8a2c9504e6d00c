/*
 * Requests the config with one GET and reads three fields of the JSON body into a RemoteConfig.
 */
package token

import app.net2.HttpResponse
import app.net2.RemoteConfig
import com.google.android.gms.internal.measurement.z3_2
import fb.DeviceInfoProvider
import http.HttpRequests
import org.json.JSONObject

/** Fetches the push SDK's remote config from the push backend once the device is registered. */
class PushTokenStore(private val registration: DeviceInfoProvider) {

    suspend fun fetchConfig(): RemoteConfig {
        val response: HttpResponse = HttpRequests.request(
            registration.getHttpClient(), "GET", "https://push.example/v1.4.1/config/mobile", null, null,
        )
        z3_2.G(response.statusCode)
        val json = JSONObject(response.body)
        // optLong and optBoolean yield 0 and false for absent or mistyped keys, so a body of {}
        // gives version 0 with both counts off.
        return RemoteConfig(
            json.optLong("configVersion"),
            json.optBoolean("countMessageOpened"),
            json.optBoolean("countMessageDelivered"),
        )
    }
}
