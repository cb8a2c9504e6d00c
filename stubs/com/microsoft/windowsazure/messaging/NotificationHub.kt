// Stand-in for the Azure Notification Hubs client (com.microsoft.windowsazure.messaging), which no
// registry here serves, and for the hub service it talks to, which can't be reached: the hub's
// registrations are kept in the app's own preferences, under the hub's name.
package com.microsoft.windowsazure.messaging

import android.content.Context

class NotificationHubResourceNotFoundException : Exception("The registration was not found on the hub")

class NotificationHub(context: Context, private val hubName: String, private val connectionString: String) {
    private val preferences = context.getSharedPreferences("NotificationHub_$hubName", Context.MODE_PRIVATE)

    /** Removes this device's registration, or throws when the hub holds none. */
    fun unregister() {
        if (!preferences.contains(REGISTRATION_ID)) throw NotificationHubResourceNotFoundException()
        preferences.edit().remove(REGISTRATION_ID).apply()
    }

    private companion object {
        const val REGISTRATION_ID = "registrationId"
    }
}
