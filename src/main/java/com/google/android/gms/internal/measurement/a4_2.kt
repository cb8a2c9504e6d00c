package com.google.android.gms.internal.measurement

import android.database.ContentObserver
import android.os.Handler
import app.notifications2.NotificationChannelManager
import kotlinx.coroutines.launch

/**
 * The content observer under the name that its caller uses: kind 2 tells a
 * NotificationChannelManager that the notification access settings changed.
 */
class a4_2(private val owner: Any, handler: Handler, private val kind: Int) : ContentObserver(handler) {
    override fun onChange(selfChange: Boolean) {
        val manager = owner as NotificationChannelManager
        @Suppress("UNCHECKED_CAST")
        val events = manager.events as kotlinx.coroutines.flow.MutableSharedFlow<Any?>
        manager.scope.launch { events.emit(Unit) }
    }
}
