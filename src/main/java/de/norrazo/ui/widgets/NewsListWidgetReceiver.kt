/*
 * Widget broadcast receiver whose Glance widget comes from WidgetFactory(2). On the first
 * broadcast it resolves a NewsListEntryPoint from the context, using double-checked locking on a
 * volatile flag, before handing every intent to the base receiver.
 */
package de.norrazo.ui.widgets

import android.content.Context
import android.content.Intent
import hs.NewsListEntryPoint
import ms.WidgetFactory
import androidx.glance.appwidget.GlanceAppWidgetReceiver as WidgetWorkerEntry
import androidx.glance.appwidget.GlanceAppWidget as SheetScaffold
import app.emotion3.ReceiverComponents

class NewsListWidgetReceiver : WidgetWorkerEntry() {

    @Volatile
    @JvmField
    var injected = false

    @JvmField
    val lock = Any()

    override val glanceAppWidget: SheetScaffold = WidgetFactory(2)

    override fun onReceive(context: Context, intent: Intent) {
        if (!injected) {
            synchronized(lock) {
                if (!injected) {
                    // resolves the receiver's component once
                    ReceiverComponents.componentFor(context) as NewsListEntryPoint
                    // The flag is set only after the lookup returns, so a throwing lookup or cast
                    // leaves it false and the next broadcast retries.
                    injected = true
                }
            }
        }
        super.onReceive(context, intent)
    }
}
