/*
 * Supplies the rows of the channel widget's list. onDataSetChanged blocks while it fetches shows
 * from the injected use case into channels, then rebuilds the widget frame with its adapter,
 * refresh and launch intents. getCount and getViewAt read that list, and each row loads its teaser
 * image synchronously through Coil at the widget image size.
 */
package de.norrazo.feature.widgets.channels

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.AdapterView
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import coil.Coil
import coil.request.ImageRequest
import coil.target.Target
import de.norrazo.R
import de.norrazo.entities.Show
import de.norrazo.feature_common.providers.IntentProvider
import de.norrazo.feature_common.utils.PendingIntentExt
import de.norrazo.interactor.ShowsUseCase
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext

class ChannelsRemoteViewsFactory(
    private val context: Context, private val widgetId: Int
) : RemoteViewsService.RemoteViewsFactory {

    /**
     * Replaced in onDataSetChanged and emptied in onDestroy, so rows show the last fetched list.
     */
    private var channels: List<Show> = emptyList()
    /**
     * Every teaser bitmap ends up at exactly these pixel dimensions.
     */
    private val sWidgetImageWidth = context.resources.getDimensionPixelSize(R.dimen.widget_channels_image_width)
    private val sWidgetImageHeight = context.resources.getDimensionPixelSize(R.dimen.widget_channels_image_height)
    /**
     * Resolved from the global Koin container on first use, so Koin must be started before any
     * data load or row is built.
     */
    private val useCase by GlobalContext.get().inject<ShowsUseCase>()
    private val intentProvider by GlobalContext.get().inject<IntentProvider>()

    override fun onCreate() {}

    override fun getCount() = channels.size

    override fun getLoadingView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.item_channel)
    }

    override fun getViewAt(index: Int): RemoteViews? {
        // Returning null gives the host's default loading view; getOrNull also covers an index
        // past a list that shrank after getCount.
        if (index == AdapterView.INVALID_POSITION) return null

        val item = channels.getOrNull(index) ?: return null
        val views = RemoteViews(context.packageName, R.layout.item_channel)
        views.setInt(R.id.preview_image, "setBackgroundResource", R.drawable.norrazo_verlauf)
        views.setImageViewResource(R.id.preview_image, R.drawable.ico_placeholder)

        // Load the teaser image synchronously, the factory runs on a binder thread
        runBlocking {
            // execute suspends until the request finishes and the target callbacks have run, so
            // the image is set on views before the row is returned.
            val channelImageRequest = ImageRequest.Builder(context).data(item.teaserImage?.url).target(object : Target {
                override fun onStart(placeholder: Drawable?) {}

                override fun onError(error: Drawable?) {
                    views.setImageViewResource(R.id.preview_image, R.drawable.ico_placeholder)
                }

                override fun onSuccess(result: Drawable) {
                    val width: Int = sWidgetImageWidth
                    val height: Int = sWidgetImageHeight

                    val bitmap: Bitmap?
                    if (result is BitmapDrawable) {
                        val db = result as BitmapDrawable?
                        bitmap = if (db!!.bitmap != null) {
                            // Example: with 300×200 dimensions, a 300×200 bitmap is reused as is,
                            // and a 600×400 one is downscaled by half with filtering.
                            if (width == db.bitmap.width && height == db.bitmap.height) {
                                db.bitmap
                            } else {
                                Bitmap.createScaledBitmap(db.bitmap, width, height, true)
                            }
                        } else {
                            throw IllegalArgumentException("bitmap is null")
                        }
                    } else {
                        // Other drawables are drawn into a new ARGB_8888 bitmap by stretching
                        // their bounds to the target size; the old bounds are restored afterwards
                        // so the drawable is left as it was.
                        val bounds: Rect = result.bounds
                        val saveLeft = bounds.left
                        val saveTop = bounds.top
                        val saveRight = bounds.right
                        val saveBottom = bounds.bottom
                        result.bounds = Rect(0, 0, width, height)
                        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                        result.draw(Canvas(bitmap))
                        result.bounds = Rect(saveLeft, saveTop, saveRight, saveBottom)
                    }
                    views.setImageViewBitmap(R.id.preview_image, bitmap)
                }
            }).build()

            Coil.imageLoader(context).execute(channelImageRequest)
        }

        // Day.month.two-digit year and 24-hour time; a null date leaves the text null.
        views.setTextViewText(R.id.date, item.date?.let { SimpleDateFormat("dd.MM.yy HH:mm", Locale.GERMAN).format(it) })
        views.setTextViewText(R.id.title, item.title)
        // Merged into the list's PendingIntent template set in onDataSetChanged, so a tap opens
        // this show.
        views.setOnClickFillInIntent(R.id.widget_channels_item, intentProvider.intentForShow(item))
        return views
    }

    override fun onDataSetChanged() {

        // When rows already exist, the list is hidden and the loading view is shown while the
        // blocking fetch below runs.
        if (channels.isNotEmpty()) {
            val updateViews = RemoteViews(context.packageName, R.layout.channel_widget)
            updateViews.setViewVisibility(R.id.listView, View.INVISIBLE)
            updateViews.setViewVisibility(R.id.loading_view, View.VISIBLE)
            AppWidgetManager.getInstance(context).updateAppWidget(widgetId, updateViews)
        }

        runBlocking {
            val task = launch {
                // A null latestValue keeps the previous list instead of clearing the rows.
                channels = useCase.channelRepository.getShows().latestValue ?: channels
            }

            //Wait for data
            task.join()
        }


        // A full updateAppWidget replaces the whole layout, which undoes the visibility changes
        // above.
        val views = RemoteViews(context.packageName, R.layout.channel_widget)

        val serviceIntent = Intent(context, ChannelsRemoteViewsService::class.java)
        serviceIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        views.setRemoteAdapter(R.id.listView, serviceIntent)

        // Set Refresh click listener
        val refreshIntent = Intent(context, ChannelWidgetProvider::class.java)
        // The provider's onReceive turns this broadcast into notifyAppWidgetViewDataChanged for
        // this widget, which leads back to onDataSetChanged.
        refreshIntent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        refreshIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        // Using widgetId as the request code keeps each widget's refresh PendingIntent separate,
        // because extras alone do not distinguish PendingIntents.
        views.setOnClickPendingIntent(
            R.id.widget_channels_refresh_image_view, PendingIntent.getBroadcast(context, widgetId, refreshIntent, PendingIntentExt.pendingIntentFlagUpdateCurrent)
        )

        // Launch the app on toolbar click
        views.setOnClickPendingIntent(
            R.id.widget_channels_toolbar_image_view, PendingIntent.getActivity(context, 0, intentProvider.startApp(), PendingIntentExt.pendingIntentFlagUpdateCurrent)
        )

        // Set Template intent
        views.setPendingIntentTemplate(R.id.listView, PendingIntent.getActivity(context, 0, intentProvider.startApp(), PendingIntentExt.pendingIntentFlagUpdateCurrent))

        // Update Widget
        AppWidgetManager.getInstance(context).updateAppWidget(widgetId, views)
    }

    override fun onDestroy() {
        // After this, getCount returns zero until the next data load.
        channels = emptyList()
    }

    override fun getViewTypeCount() = 1

    override fun getItemId(i: Int) = i.toLong()

    override fun hasStableIds() = false

}
