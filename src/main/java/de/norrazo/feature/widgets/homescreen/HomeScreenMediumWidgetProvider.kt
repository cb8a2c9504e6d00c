/*
 * Builds the medium home screen widget from the first two stories. Each story gets its own row
 * layout with an image sized to rowImageSize, stacked in a news container that is cleared at the
 * start of every update.
 */
package de.norrazo.feature.widgets.homescreen

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews

import de.norrazo.R
import de.norrazo.entities.story.Story

class HomeScreenMediumWidgetProvider : HomeScreenWidgetProvider() {

    override fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        stories: List<Story>
    ) {
        val views = RemoteViews(context.packageName, R.layout.layout_widget_homescreen_medium).apply {
            removeAllViews(R.id.widget_homescreen_news_container)
        }

        // Here story 0 goes to the first row; the large widget shows it in the header instead. A
        // missing story leaves its row out.
        addNews(
            context = context,
            appWidgetId = appWidgetId,
            views = views,
            layoutId = R.layout.layout_widget_homescreen_first_row,
            containerId = R.id.widget_homescreen_news_container,
            imageId = R.id.widget_homescreen_first_row_image,
            width = rowImageSize,
            height = rowImageSize,
            story = stories.getOrNull(0)
        )
        addNews(
            context = context,
            appWidgetId = appWidgetId,
            views = views,
            layoutId = R.layout.layout_widget_homescreen_second_row,
            containerId = R.id.widget_homescreen_news_container,
            imageId = R.id.widget_homescreen_second_row_image,
            width = rowImageSize,
            height = rowImageSize,
            story = stories.getOrNull(1)
        )

        // Pushes the layout after both rows are queued, so one update carries the whole widget.
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }
}
