package fb

import android.content.SharedPreferences
import okhttp3.OkHttpClient
import org.json.JSONObject

/**
 * The device's push registration: the HTTP client for the push backend, and what was last
 * registered there (push token, external device ID, custom data), kept in [prefs] under the keys
 * that PushRegistrar writes. Both may come from the push SDK's stores, which its first
 * initialization fills.
 */
class DeviceInfoProvider(private val prefsSource: () -> SharedPreferences, private val httpClientSource: () -> OkHttpClient) {

    constructor(prefs: SharedPreferences, httpClient: OkHttpClient = OkHttpClient()) : this({ prefs }, { httpClient })

    val prefs: SharedPreferences get() = prefsSource()

    fun getHttpClient(): OkHttpClient = httpClientSource()

    fun getPushToken(): String? = prefs.getString("registeredPushToken", null)

    fun getExternalDeviceId(): String? = prefs.getString("registeredExternalId", null)

    fun customData(): JSONObject? = prefs.getString("registeredCustomData", null)?.let { JSONObject(it) }
}
