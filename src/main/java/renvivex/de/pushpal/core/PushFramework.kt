package renvivex.de.pushpal.core

import android.content.Context
import renvivex.de.pushpal.core.internal.PushRegistrar

/**
 * Interface for Push Frameworks that glues it to PushManager
 */
interface PushFramework {
    /**
     * Name of this framework
     */
    val id: String

    /**
     * Checks if framework is available
     */
    fun isAvailable(context: Context): Boolean

    /**
     * Preparation routine to prepare all PushRegistrators
     */
    fun prepare(context: Context)

    /**
     * Function to trigger PushRegistrator to refresh its pushtoken and registrations
     */
    fun refreshToken()

    /**
     * Returns currently used PushRegistrator
     */
    val registrar: PushRegistrar?
}
