/*
 * Fills the small home screen widget with the first story's topline, title, image and click
 * action. It writes them straight into the widget layout instead of appending item layouts to a
 * container.
 */
package de.norrazo.feature.widgets.homescreen

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews

import de.norrazo.R
import de.norrazo.entities.story.Story

class HomeScreenSmallWidgetProvider : HomeScreenWidgetProvider() {

    override fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        stories: List<Story>
    ) {
        // With an empty list nothing is pushed, so the widget keeps whatever it showed before.
        stories.getOrNull(0)?.let { story ->
            val views = RemoteViews(context.packageName, R.layout.layout_widget_homescreen_small).apply {
                story.title?.let { title ->
                    setTextViewText(R.id.widget_homescreen_title, title)
                }
                story.topline?.let { topline ->
                    setTextViewText(R.id.widget_homescreen_topline, topline)
                }
                // Both sizes are null, so the image is not resized. The target is this RemoteViews
                // itself, not a parent.
                loadImage(context, this, appWidgetId, R.id.widget_homescreen_image, story.teaserImage?.url, null, null)
                setupOnItemClick(this, story.detailsUrl, story.detailsweb, story.type)
            }
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }
}
