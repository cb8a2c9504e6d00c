/*
 * Removes this device's registration from an Azure notification hub and clears the local
 * registration state. The hub is contacted only when a REGISTRATION_ID is stored. On success
 * REGISTRATION_ID, TOKEN and REGISTERED_TAGS are deleted. Every failure is only logged and leaves
 * the stored keys untouched.
 */
package renvivex.de.pushpal.core.pushpal

import android.util.Log
import renvivex.de.pushpal.core.pushpal.PushpalRegistration.SharedPrefKey
import com.microsoft.windowsazure.messaging.NotificationHub
import com.microsoft.windowsazure.messaging.NotificationHubResourceNotFoundException

/**
 * Implementing () -> Unit lets UnregisterFromHub either hand the task to a Thread or call it
 * directly.
 */
class UnregisterFromHubTask(private val registration: PushpalRegistration) : () -> Unit {
    override fun invoke() {
        try {
            // Throwing here sends the missing-ID case to the generic catch below, so no request
            // reaches the hub.
            if (registration.sharedPreferences.getString(SharedPrefKey.REGISTRATION_ID.value, null) == null)
                throw Exception("No local registration ID found")

            val hub = NotificationHub(registration.context, registration.hubName, registration.connectionString)
            hub.unregister()

            Log.d(PushpalRegistration::class.java.simpleName, "Successfully unregistered")
            // All three keys are removed in one editor and applied once, so they disappear
            // together.
            registration.sharedPreferences.edit().apply {
                remove(SharedPrefKey.REGISTRATION_ID.value); remove(SharedPrefKey.TOKEN.value); remove(
                SharedPrefKey.REGISTERED_TAGS.value
            ); apply()
            }
        } catch (e: NotificationHubResourceNotFoundException) {
            // This handler comes before the generic one so that a hub-side not-found is logged
            // with its own message.
            Log.e(PushpalRegistration::class.java.simpleName, "could not unregister, was probably not registered", e)
        } catch (e: Exception) {
            Log.e(PushpalRegistration::class.java.simpleName, "was not registered", e)
        }
    }
}
