package renvivex.de.pushpal.core

import android.os.Bundle
import renvivex.de.pushpal.core.internal.MockPushFramework
import renvivex.de.pushpal.core.internal.PushRegistrar
import renvivex.de.pushpal.core.internal.MockPushRegistrar as zzv

/**
 * Process-wide mutable state. pushFramework defaults to MockPushFramework, which reports
 * unavailable and has no registrar, until it is reassigned.
 */
object PushManager {
    /**
     * Currently used Push Framework
     */
    var pushFramework: PushFramework = MockPushFramework

    /**
     * Currently used Push Registrar
     */
    var pushRegistrator: PushRegistrar = zzv()

    /**
     * Currently set notificationReceiver
     */
    var notificationReceiver: NotificationReceiver? = null

    /**
     * Reacts to received notifications
     */
    interface NotificationReceiver {
        fun receivedNotification(title: String, body: String, extras: Bundle)
    }
}
