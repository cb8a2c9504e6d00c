package ms

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.provideContent

/**
 * The app's Glance widget behind the three widget receivers; [kind] names the receiver's widget:
 * 0 the image news widget, 1 the news list with its hero teaser, 2 the news list.
 */
class WidgetFactory(val kind: Int) : GlanceAppWidget() {

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        // The widgets' content (the image news and news list models) is not written yet.
        provideContent { }
    }
}
