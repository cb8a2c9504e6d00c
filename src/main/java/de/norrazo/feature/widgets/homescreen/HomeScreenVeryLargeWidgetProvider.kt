/*
 * Builds the very large home screen widget in two columns. The first story fills a big story
 * layout in the left container. Stories two to five fill four row layouts in the right container,
 * with a spacer layout added after each of the first three rows. Both containers are cleared
 * before anything is appended, and the views are pushed once every item is queued.
 */
package de.norrazo.feature.widgets.homescreen

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews

import de.norrazo.R
import de.norrazo.entities.story.Story

class HomeScreenVeryLargeWidgetProvider : HomeScreenWidgetProvider() {

    override fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        stories: List<Story>
    ) {
        val views = RemoteViews(context.packageName, R.layout.layout_widget_homescreen_very_large).apply {
            // Both columns must be emptied, because each is appended to separately below.
            removeAllViews(R.id.widget_homescreen_container_left)
            removeAllViews(R.id.widget_homescreen_container_right)
        }

        // The big story passes null sizes, so its image is not forced to rowImageSize.
        addNews(
            context = context,
            appWidgetId = appWidgetId,
            views = views,
            layoutId = R.layout.layout_widget_homescreen_big_story,
            containerId = R.id.widget_homescreen_container_left,
            imageId = R.id.widget_homescreen_image,
            width = null,
            height = null,
            story = stories.getOrNull(0)
        )
        addNews(
            context = context,
            appWidgetId = appWidgetId,
            views = views,
            layoutId = R.layout.layout_widget_homescreen_first_row,
            containerId = R.id.widget_homescreen_container_right,
            imageId = R.id.widget_homescreen_first_row_image,
            width = rowImageSize,
            height = rowImageSize,
            story = stories.getOrNull(1)
        )
        // Spacers are added whether or not the next story exists. With three stories, for example,
        // the right column holds row, spacer, row, spacer, spacer.
        views.addView(R.id.widget_homescreen_container_right, RemoteViews(context.packageName, R.layout.layout_widget_homescreen_spacer))
        addNews(
            context = context,
            appWidgetId = appWidgetId,
            views = views,
            layoutId = R.layout.layout_widget_homescreen_second_row,
            containerId = R.id.widget_homescreen_container_right,
            imageId = R.id.widget_homescreen_second_row_image,
            width = rowImageSize,
            height = rowImageSize,
            story = stories.getOrNull(2)
        )
        // Separates the second row from the third; it is added even when stories.getOrNull(3) is
        // null.
        views.addView(R.id.widget_homescreen_container_right, RemoteViews(context.packageName, R.layout.layout_widget_homescreen_spacer))
        addNews(
            context = context,
            appWidgetId = appWidgetId,
            views = views,
            layoutId = R.layout.layout_widget_homescreen_third_row,
            containerId = R.id.widget_homescreen_container_right,
            imageId = R.id.widget_homescreen_third_row_image,
            width = rowImageSize,
            height = rowImageSize,
            story = stories.getOrNull(3)
        )
        // Last spacer; it comes before the fourth row and is present even if that row is skipped.
        views.addView(R.id.widget_homescreen_container_right, RemoteViews(context.packageName, R.layout.layout_widget_homescreen_spacer))
        addNews(
            context = context,
            appWidgetId = appWidgetId,
            views = views,
            layoutId = R.layout.layout_widget_homescreen_fourth_row,
            containerId = R.id.widget_homescreen_container_right,
            imageId = R.id.widget_homescreen_fourth_row_image,
            width = rowImageSize,
            height = rowImageSize,
            story = stories.getOrNull(4)
        )

        // A single push carries both columns.
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }
}
