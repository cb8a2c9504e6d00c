/*
 * Records in user preferences, once, that the app crashed, then passes the exception on to the
 * handler given at construction, if there is one.
 */
package de.norrazo.app

import de.renvivex.logger.Logger
import de.norrazo.framework_repositories.preferences.UserPreferences

class AppExceptionHandler(
    private val userPreferences: UserPreferences,
    private val systemHandler: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(t: Thread, e: Throwable) {
        if (userPreferences.hadCrash.value == false) {
            try {
                userPreferences.hadCrash.value = true
                userPreferences.preferences.edit().commit()
            } catch (e: Exception) {
                // A failure to store the flag is only logged, so the exception still reaches the
                // handler below.
                Logger.e("error while setting crash state", e)
            }
        }
        systemHandler?.uncaughtException(t, e)
    }

}
