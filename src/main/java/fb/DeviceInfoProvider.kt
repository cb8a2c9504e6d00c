package fb

import android.content.SharedPreferences
import okhttp3.OkHttpClient
import org.json.JSONObject

/**
 * The device's push registration: the HTTP client for the push backend, and what was last
 * registered there (push token, external device ID, custom data), kept in [prefs] under the keys
 * that PushRegistrar writes.
 */
class DeviceInfoProvider(val prefs: SharedPreferences, private val httpClient: OkHttpClient = OkHttpClient()) {

    fun getHttpClient(): OkHttpClient = httpClient

    fun getPushToken(): String? = prefs.getString("registeredPushToken", null)

    fun getExternalDeviceId(): String? = prefs.getString("registeredExternalId", null)

    fun customData(): JSONObject? = prefs.getString("registeredCustomData", null)?.let { JSONObject(it) }
}
