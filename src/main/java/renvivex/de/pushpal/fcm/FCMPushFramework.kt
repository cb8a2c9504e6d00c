/*
 * Firebase Cloud Messaging backend for PushFramework. Availability is judged by Google Play
 * services, and token refresh is queued as background work for FirebaseRegistrationIntentService.
 * prepare must be called before registrar or refreshToken, because both use the context it stores.
 */
package renvivex.de.pushpal.fcm

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.annotation.Keep
import androidx.core.app.JobIntentService
import renvivex.de.pushpal.core.PushFramework
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GoogleApiAvailabilityLight

/**
 * Firebase Cloud Messaging implementation of PushFramework
 */
@Keep
class FCMPushFramework : PushFramework {
    /**
     * This is lateinit, so reading it before prepare throws UninitializedPropertyAccessException.
     */
    private lateinit var context : Context
    override val id: String
        get() = "FCM"

    /**
     * Created once, on first read, with the context stored at that moment; a later prepare does
     * not replace it.
     */
    override val registrar: FCMRegistration by lazy {
        FCMRegistration(context)
    }

    override fun isAvailable(context: Context): Boolean {
        val googleAPI = GoogleApiAvailability.getInstance()
        val result =
            googleAPI.isGooglePlayServicesAvailable(context, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE)
        // Any other status, such as services that are missing or outdated, counts as unavailable.
        return result == ConnectionResult.SUCCESS
    }

    override fun prepare(context: Context) {
        this.context = context
    }

    override fun refreshToken() {
        // JobIntentService requires one job ID for all work queued to the same service, so 1000
        // must stay fixed for this class.
        JobIntentService.enqueueWork(
            context,
            ComponentName(context, FirebaseRegistrationIntentService::class.java),
            1000,
            Intent().apply { putExtra("extra_force", false) }
        )

    }


}
