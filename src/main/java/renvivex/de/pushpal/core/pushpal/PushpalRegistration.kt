/*
 * Stores a hub registration's wanted state in the private "pushpal" preferences file. changeConfig
 * records the active flag and the tag list, and UnregisterFromHubTask reads and clears the
 * registration keys through sharedPreferences.
 */
package renvivex.de.pushpal.core.pushpal

import android.content.Context
import android.content.SharedPreferences
import renvivex.de.pushpal.core.internal.PushRegistrar

class PushpalRegistration(
    val context: Context,
    val hubName: String,
    val connectionString: String
) : PushRegistrar {
    /**
     * The file is opened lazily, on first use. The property is internal so UnregisterFromHubTask,
     * in the same module, can read and edit it.
     */
    internal val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(
            "pushpal",
            Context.MODE_PRIVATE
        )
    }

    override fun changeConfig(pushpalTags: Set<String>, active: Boolean) {
        sharedPreferences.edit().putBoolean(SharedPrefKey.IS_ACTIVE.value, active).apply()
        // Tags are saved as one string in the set's iteration order, so {a, b} becomes "a,b".
        sharedPreferences.edit()
            .putString(SharedPrefKey.TAGS.value, pushpalTags.joinToString(",")).apply()
    }

    @Synchronized
    override fun subscribeWithToken(token: String) {
    }

    enum class SharedPrefKey {
        TAGS,
        IS_ACTIVE,
        TOKEN,
        REGISTRATION_ID,
        REGISTERED_TAGS;

        /**
         * Each stored key is the constant's own name, so renaming a constant orphans the values
         * saved under it.
         */
        val value = this.name
    }
}
