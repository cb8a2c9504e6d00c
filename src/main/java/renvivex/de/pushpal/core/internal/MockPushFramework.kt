/*
 * Default PushFramework that PushManager holds until another one is assigned. It reports itself
 * unavailable, has no registrar, and its prepare and refreshToken only write a log line.
 */
package renvivex.de.pushpal.core.internal

import android.content.Context
import android.util.Log
import androidx.annotation.Keep
import renvivex.de.pushpal.core.PushFramework

@Keep
internal object MockPushFramework : PushFramework {
    override val registrar: PushRegistrar?
        get() = null

    override val id: String
        get() = "MOCK"


    override fun isAvailable(context: Context): Boolean {
        Log.e("MockPushFramework", "isAvailable()")
        return false //something has to be false :)
    }

    override fun prepare(context: Context) {
        Log.e("MockPushFramework", "init called")
    }

    override fun refreshToken() {
        Log.e("MockPushFramework", "refreshToken()")
    }
}
