/*
 * Builds the large home screen widget from up to three stories. The first story fills a header
 * layout whose image keeps its loaded size. The second and third fill two row layouts whose images
 * are sized to rowImageSize, and all three are stacked in one news container.
 */
package de.norrazo.feature.widgets.homescreen

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews

import de.norrazo.R
import de.norrazo.entities.story.Story

class HomeScreenLargeWidgetProvider : HomeScreenWidgetProvider() {

    override fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        stories: List<Story>
    ) {
        val views = RemoteViews(context.packageName, R.layout.layout_widget_homescreen_large).apply {
            // Clearing the container first makes the items appended below its only children, since
            // addNews only ever adds.
            removeAllViews(R.id.widget_homescreen_news_container)
        }

        // getOrNull gives null past the end of the list, and addNews then adds nothing. With two
        // stories, for example, the widget shows the header and the first row only.
        val header = stories.getOrNull(0)
        addNews(
            context = context,
            appWidgetId = appWidgetId,
            views = views,
            layoutId = R.layout.layout_widget_homescreen_header,
            containerId = R.id.widget_homescreen_news_container,
            imageId = R.id.widget_homescreen_header_image,
            width = null,
            height = null,
            story = header
        )
        addNews(
            context = context,
            appWidgetId = appWidgetId,
            views = views,
            layoutId = R.layout.layout_widget_homescreen_first_row,
            containerId = R.id.widget_homescreen_news_container,
            imageId = R.id.widget_homescreen_first_row_image,
            width = rowImageSize,
            height = rowImageSize,
            story = stories.getOrNull(1)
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
            story = stories.getOrNull(2)
        )

        // The whole layout is pushed once all items are queued. Images arrive later through their
        // own targets.
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }
}
