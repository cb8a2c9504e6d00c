/*
 * Registers a device's push token with a backend over HTTP and keeps the backend in step with the
 * token, external device ID and custom data held in local storage. updateRegistration drives the
 * flow. registerPushToken chooses between a first registration, a rotation or a re-registration by
 * comparing against the stored token, and diffRegistration compares the stored ID and custom data.
 * Any change sends one PUT carrying all three values, and the values are then written to
 * preferences.
 */
package push

import androidx.core.content.edit
import app.net2.HttpResponse
import fb.DeviceInfoProvider
import http.HttpRequests
import java.util.concurrent.CancellationException
import json.convertJsonValue
import logging.logDebug
import logging.logInfo
import logging.logWarning
import logging.logWarningException
import org.json.JSONObject
import session.SessionState

class PushRegistrar(
    val registeredData: DeviceInfoProvider,
    val storage: DeviceInfoProvider,
    val sessionState: SessionState,
) {

    suspend fun registerDevice(
        pushToken: String?,
    ): Boolean {
        // The token, which may be null, goes in a POST body. The result is false only when the
        // response message equals the already-exists text, so any other message counts as a new
        // registration.
        val response: HttpResponse = HttpRequests.request(
            registeredData.getHttpClient(),
            POST,
            REGISTER_PATH,
            { JSONObject().put("pushToken", pushToken) },
            null,
        )

        // The backend answers with this message when the token is already known
        return ("subscription already exist" != response.message)
    }

    suspend fun rotatePushToken(oldToken: String, newToken: String) {
        // If the PUT throws, the new token is registered directly instead, and the rotation
        // exception is only logged, never rethrown.
        try {
            HttpRequests.request<Unit>(
                registeredData.getHttpClient(),
                PUT,
                UPDATE_MOBILE_PATH,
                { JSONObject().put("oldPushToken", oldToken).put("pushToken", newToken) },
                null,
            )
        } catch (rotationException: Exception) {
            val registered = registerDevice(newToken)
            if (registered) {
                logWarning(
                    "The token rotation failed. The new token was registered, but the state " +
                    "associated with the previous token has been lost.\n" +
                    "The rotation failure was caused by:",
                    rotationException,
                )
            } else {
                logWarningException(
                    "A token rotation failure has been recovered. The rotation failure was " +
                    "caused by:",
                    rotationException,
                )
            }
        }
    }

    /**
     * @return `true` if the `pushToken` was newly registered with the backend, otherwise `false`.
     */
    suspend fun registerPushToken(pushToken: String): Boolean {
        // Stays false on rotation and when the token was already registered this session. The
        // first-time branch always sets it to true.
        var newRegistration = false
        val storedPushToken = storage.getPushToken()
        if (null == storedPushToken) {
            logDebug("Register initial pushToken with Acme Messaging.")
            val registered = registerDevice(pushToken)
            if (!registered) {
                logWarning("Registered initial pushToken - but pushToken was already registered.")
            }
            // Set even when the backend reported the token as already known.
            sessionState.registered = true
            newRegistration = true
        } else if (storedPushToken != pushToken) {
            logInfo("Rotate pushToken with Acme Messaging.")
            // Rotation returns no result, so a changed token makes this method return false. The
            // follow-up update is then sent only if the external ID or custom data differ.
            rotatePushToken(storedPushToken, pushToken)
        } else {
            // When the token is unchanged, the backend is contacted again at most once per
            // session, guarded by sessionState.registered.
            if (!sessionState.registered) {
                logDebug("Re-register pushToken with Acme Messaging.")
                newRegistration = registerDevice(pushToken)
                if (newRegistration) {
                    logInfo(
                        "Device was not registered with backend - possibly due to inactivity.",
                    )
                } else {
                    logDebug("Device was already registered with backend.")
                }
                sessionState.registered = true
            } else {
                logDebug("Already registered pushToken with Acme Messaging during this session.")
            }
        }

        // Runs in every branch, including after a rotation that failed and was recovered, so the
        // new token is saved whichever path was taken.
        storage.prefs.edit {
            putString("registeredPushToken", pushToken)
        }

        return newRegistration
    }

    /**
     * @param externalDeviceId - the external device ID
     * @param customData - the custom JSON data, optional
     * @return A [Pair] of first element being `true` if the [externalDeviceId] value changed
     * and second element being `true` if the [customData] value changed.
     */
    fun diffRegistration(externalDeviceId: String?, customData: JSONObject?): Pair<Boolean, Boolean> {
        val currentExternalDeviceId = storage.getExternalDeviceId()
        val currentCustomData = storage.customData()

        // A null argument differs from any stored ID, so passing null while an ID is stored counts
        // as a change.
        val externalDeviceIdChanged = externalDeviceId != currentExternalDeviceId
        if (externalDeviceIdChanged) {
            logDebug("externalDeviceId changed.")
        } else {
            logDebug("externalDeviceId did not change.")
        }

        // Two nulls count as equal and exactly one null counts as changed. Otherwise both objects
        // are compared after convertJsonValue, because JSONObject itself does not override equals.
        val customDataEqual = when {
            customData == null && currentCustomData == null -> true
            customData == null || currentCustomData == null -> false
            else -> convertJsonValue(customData) == convertJsonValue(currentCustomData)
        }

        val customDataChanged = customDataEqual.not()
        if (customDataChanged) {
            logDebug("customData changed.")
        } else {
            logDebug("customData did not change.")
        }

        return externalDeviceIdChanged to customDataChanged
    }

    suspend fun updateRegistration(pushToken: String, externalDeviceId: String?, customData: JSONObject?) {
        try {
            val pushTokenChanged = registerPushToken(pushToken)
            val (externalDeviceIdChanged, customDataChanged) = diffRegistration(externalDeviceId, customData)
            // Example: same token already registered this session, same ID, new customData gives
            // false, false, true, so the PUT is sent.
            if (pushTokenChanged || externalDeviceIdChanged || customDataChanged) {
                logDebug("Update data associated with token.")

                HttpRequests.request<Unit>(
                    registeredData.getHttpClient(),
                    PUT,
                    UPDATE_MOBILE_PATH,
                    {
                        JSONObject()
                            .put("pushToken", pushToken)
                            .put("externalDeviceId", externalDeviceId)
                            .put("customData", customData)
                    },
                    null,
                )

                // Reached only after the request returns. If it throws, these writes are skipped
                // and the next call sees the same difference again.
                storage.prefs.edit {
                    putString("registeredExternalId", externalDeviceId)
                }
                storage.prefs.edit {
                    putString("registeredCustomData", customData?.toString())
                }
            }
        } catch (cancellationException: CancellationException) {
            logDebug("UpdateRegistration was cancelled.")
            throw cancellationException
        }
    }

    private companion object {
        const val PUT = "PUT"
        const val POST = "POST"

        private const val UPDATE_MOBILE_PATH = "https://push.example/v1.4.1/device/update/mobile"
        private const val REGISTER_PATH = "https://push.example/v1.4.1/device/register/mobile"
    }

}
