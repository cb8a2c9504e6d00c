/*
 * Reads and updates channel subscriptions over HTTP, choosing a per-device or per-group endpoint
 * from values held in preferences. Both public operations first require a push token from
 * preferences and then look up an external device ID. When that ID is null the device token keys
 * the request; otherwise the external ID does, and the token is not sent. Writes go out as PATCH
 * with a JSON body, and reads go out as GET with a query map through fetchSubscriptions. Every
 * request uses the HTTP client from registration, and only CancellationException is caught, logged
 * and rethrown.
 */
package push

import com.google.android.gms.internal.measurement.z3_2
import logging.PushLogging as ServiceConfig
import http.HttpRequests
import fb.DeviceInfoProvider
import app.net2.HttpResponse
import org.json.JSONArray
import java.io.Serializable
import java.util.concurrent.CancellationException

/**
 * Reads and updates the push channel subscriptions of this device.
 */
class ChannelSubscriptionClient(
    val registration: DeviceInfoProvider,
    val preferences: DeviceInfoProvider,
) {
    /**
     * Sends [channels] as the channel list of this device, or of its device group if an external
     * device ID is set.
     */
    suspend fun subscribeChannels(channels: List<String>) {
        try {
            // Logging comes before the token check, so a call that then fails still leaves this
            // line.
            ServiceConfig.logInfo("Subscribe to channels: $channels")
            // A missing token raises IllegalStateException before any request is made; it is not
            // caught here, so it reaches the caller.
            val deviceToken = preferences.getPushToken() ?: throw IllegalStateException(
                "SubscribeToChannel failed because no pushToken is available."
            )
            val externalDeviceId = preferences.getExternalDeviceId()

            // Example: with external ID "g1", the body is
            // {"externalDeviceID":"g1","channels":[...]}; with a null ID it is
            // {"deviceToken":token,"channels":[...]}.
            val response: HttpResponse = if (externalDeviceId == null) {
                // Device endpoint
                HttpRequests.request(
                    registration.getHttpClient(),
                    "PATCH",
                    "https://push.example/v1.4.1/device/subscribe/mobile",
                    { body ->
                        body.put("deviceToken", deviceToken)
                        // An empty list still sends "channels":[] rather than leaving the key out.
                        body.put("channels", JSONArray(channels))
                    },
                    null
                )
            } else {
                // Group endpoint
                HttpRequests.request(
                    registration.getHttpClient(),
                    "PATCH",
                    "https://push.example/v1.4.1/device/group/subscribe/mobile",
                    { body ->
                        body.put("externalDeviceID", externalDeviceId)
                        body.put("channels", JSONArray(channels))
                    },
                    null
                )
            }
            // The status code goes to z3_2.G, and whatever it returns is discarded.
            z3_2.G(response.statusCode)
        } catch (exception: CancellationException) {
            ServiceConfig.logDebug("SubscribeToChannel was cancelled.")
            // Rethrowing keeps coroutine cancellation working for the caller instead of swallowing
            // it.
            throw exception
        }
    }

    /**
     * Returns all channels this device has subscribed to.
     */
    suspend fun getSubscribedChannels(): List<String>? {
        try {
            val deviceToken = preferences.getPushToken() ?: throw IllegalStateException(
                "GetSubscribedChannels failed because no pushToken is available."
            )
            val externalDeviceId = preferences.getExternalDeviceId()

            val subs = fetchSubscriptions(deviceToken, externalDeviceId)
            // The cast cannot check element types at runtime because of generic erasure, so the
            // elements are not verified to be strings.
            return subs as List<String>?
        } catch (exception: CancellationException) {
            ServiceConfig.logDebug("GetSubscribedChannels was cancelled.")
            throw exception
        }
    }

    /**
     * Public so callers can pass a token and ID directly without going through preferences; the
     * null-ID rule is the same as for subscribeChannels.
     */
    suspend fun fetchSubscriptions(deviceToken: String, externalDeviceId: String?): Serializable {
        // Without an external device ID, query the subscriptions of the device token
        return if (externalDeviceId == null) {
            val engine = registration.getHttpClient()
            // Passes null as the body builder and the map as the fifth argument, unlike the PATCH
            // calls, which pass a builder and null.
            val rawResponse: HttpResponse = HttpRequests.request(
                engine,
                "GET",
                "https://push.example/v1.4.1/device/subscriptions/mobile",
                null,
                buildMap {
                    put("deviceToken", deviceToken)
                }
            )
            // The result of z3_2.K is cast to Serializable and returned unchanged;
            // getSubscribedChannels performs the narrower cast.
            z3_2.K(rawResponse) as Serializable
        } else {
            // Otherwise do the group endpoint
            val engine = registration.getHttpClient()
            val rawResponse: HttpResponse = HttpRequests.request(
                engine,
                "GET",
                "https://push.example/v1.4.1/device/group/subscriptions/mobile",
                null,
                buildMap {
                    put("externalDeviceID", externalDeviceId)
                }
            )
            z3_2.K(rawResponse) as Serializable
        }
    }
}
