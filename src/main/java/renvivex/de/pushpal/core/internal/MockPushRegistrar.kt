package renvivex.de.pushpal.core.internal

import android.util.Log

/**
 * The registrar in use until a push framework hands in its own: it registers nowhere and only logs.
 */
internal class MockPushRegistrar : PushRegistrar {
    override fun changeConfig(tags: Set<String>, active: Boolean) {
        Log.e("MockPushRegistrar", "changeConfig($tags, $active)")
    }

    override fun subscribeWithToken(token: String) {
        Log.e("MockPushRegistrar", "subscribeWithToken()")
    }
}
