package de.norrazo.feature.widgets.channels

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import de.norrazo.R

/**
 * Implementation of App Widget functionality for the channel widget.
 */
class ChannelWidgetProvider : AppWidgetProvider() {

    /**
     * super calls onUpdate only when EXTRA_APPWIDGET_IDS is present, so a refresh carrying a
     * single id reaches only the first branch below.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)

        val action = intent?.action
        val extras = intent?.extras

        if (action == AppWidgetManager.ACTION_APPWIDGET_UPDATE && extras != null && extras.containsKey(AppWidgetManager.EXTRA_APPWIDGET_ID)) {

            // intent cannot be null here, because extras came from it.
            val appWidgetId = intent!!.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)

            val appWidgetManager = AppWidgetManager.getInstance(context)

            //update the List view
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.listView)

        } else if (action == AppWidgetManager.ACTION_APPWIDGET_UPDATE && extras != null && extras.containsKey(AppWidgetManager.EXTRA_APPWIDGET_IDS)) {

            // This branch also runs after super has rebuilt the views in onUpdate.
            val appWidgetIds = intent!!.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS)

            val appWidgetManager = AppWidgetManager.getInstance(context)

            //update the List view
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.listView)
        }
    }

    /**
     * Each widget gets its own remote adapter and empty view.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // There may be multiple widgets active, so update all of them
        for (appWidgetId in appWidgetIds) {
            // Setup our RemoteViews objects
            val views = RemoteViews(context.packageName, R.layout.channel_widget)

            // Set up the intent that starts the ChannelsRemoteViewsService, which will provide the views for this collection.
            val intent = Intent(context, ChannelsRemoteViewsService::class.java)
            // The id reaches ChannelsRemoteViewsService so that the factory knows which widget it
            // updates.
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)

            //  bind the ListViewFactory with listView ID
            views.setRemoteAdapter(R.id.listView, intent)

            // The empty view is displayed when the collection has no items.
            views.setEmptyView(R.id.listView, R.id.loading_view)

            // Update Widget
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }
}
