/*
 * Shared base for the home screen widget providers. It reacts to the platform update broadcast and
 * to a custom manual refresh action. It loads stories on an IO coroutine through HomePageUseCase,
 * then on the main thread hands the list to the subclass's updateAppWidget for each widget id.
 * Subclasses build their layouts with addNews, which inflates one item, fills its texts, starts a
 * Glide image load and attaches a click intent through setupOnItemClick. rowImageSize is state
 * shared with the subclasses, set in onUpdate before updateAppWidget is called.
 */
package de.norrazo.feature.widgets.homescreen

import de.norrazo.feature_common.utils.extensions.dpsToPixels
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews

import androidx.annotation.IdRes
import androidx.annotation.LayoutRes

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.AppWidgetTarget

import de.norrazo.R
import de.norrazo.entities.settings.IntentType
import de.norrazo.entities.story.Story
import de.norrazo.feature_common.providers.IntentProvider
import de.norrazo.interactor.HomePageUseCase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

abstract class HomeScreenWidgetProvider : AppWidgetProvider(), KoinComponent {

    /**
     * Koin's inject resolves both dependencies lazily, on first access.
     */
    private val useCase by inject<HomePageUseCase>()
    private val intentProvider by inject<IntentProvider>()

    /**
     * Each onUpdate launches its own job in this scope on the IO dispatcher.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Row image size in pixels, 0 until onUpdate reads it from resources. Subclasses pass it as
     * both width and height.
     */
    var rowImageSize: Int = 0

    final override fun onReceive(context: Context?, intent: Intent?) {
        // A manual refresh updates every widget instance of this provider
        if (context != null && intent?.action == "action.manual.update") {
            val manager = AppWidgetManager.getInstance(context)
            // javaClass.name is the concrete subclass, so only instances of this widget size are
            // refreshed.
            val ids = manager.getAppWidgetIds(ComponentName(context.packageName, javaClass.name))
            // With no placed instances, no load is started.
            if (ids.isNotEmpty()) {
                onUpdate(context, AppWidgetManager.getInstance(context), ids)
            }
        } else {
            // All other actions, including the standard update broadcast, go to AppWidgetProvider,
            // which calls onUpdate for update broadcasts.
            super.onReceive(context, intent)
        }
    }

    final override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // Read before launching, so every updateAppWidget call in the coroutine sees the current
        // size.
        rowImageSize = context.resources.getDimensionPixelSize(R.dimen.widget_homescreen_image_size)
        scope.launch {
            // If latestValue or its stories are null, the loop below updates no widget.
            val stories = useCase.loadStories().latestValue?.stories
            // RemoteViews are built and pushed on the main thread after the IO load.
            withContext(Dispatchers.Main) {
                appWidgetIds.forEach { appWidgetId ->
                    stories?.let { updateAppWidget(context, appWidgetManager, appWidgetId, stories) }
                }
            }
        }
    }

    abstract fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        stories: List<Story>
    )

    /**
     * Does nothing for a null story. Otherwise it inflates layoutId, sets the topline and title
     * only when present (layout defaults remain otherwise) and appends the item to containerId in
     * views. Width and height only reach loadImage; null leaves the image size to Glide.
     */
    fun addNews(
        context: Context,
        appWidgetId: Int,
        views: RemoteViews,
        @LayoutRes layoutId: Int,
        @IdRes containerId: Int,
        @IdRes imageId: Int,
        width: Int?,
        height: Int?,
        story: Story?
    ) {
        story?.let {
            val headerViews = RemoteViews(context.packageName, layoutId).apply {
                story.topline?.let { topline ->
                    setTextViewText(R.id.widget_homescreen_topline, topline)
                }
                story.title?.let { title ->
                    setTextViewText(R.id.widget_homescreen_title, title)
                }

                // The image is targeted through the parent views, which contain this item once it is added
                loadImage(context, views, appWidgetId, imageId, story.teaserImage?.url, width, height)
                setupOnItemClick(this, story.detailsUrl, story.detailsweb, story.type)
            }
            views.addView(containerId, headerViews)
        }
    }

    /**
     * Only the widget_news_item view gets a click. With a null detailsUrl no pending intent is
     * set, so the item is not clickable.
     */
    fun setupOnItemClick(
        views: RemoteViews,
        detailsUrl: String?,
        detailsWeb: String?,
        storyType: Story.StoryType
    ) {
        detailsUrl?.let {
            views.setOnClickPendingIntent(
                R.id.widget_news_item,
                intentProvider.pendingIntentForDetailsUrl(
                    widget = IntentType.Widget(detailsUrl, detailsWeb),
                    storyType = storyType
                )
            )
        }
    }

    companion object {
        /**
         * Loads url as a bitmap through Glide into an AppWidgetTarget, which sets imageId in
         * remoteViews for appWidgetId once the bitmap is ready. Disk and memory caches are both
         * skipped, so every update fetches again, and a failed or timed-out load (15 s) shows the
         * placeholder. The bitmap is center-cropped, then rounded.
         */
        @JvmStatic
        fun loadImage(
            context: Context,
            remoteViews: RemoteViews,
            appWidgetId: Int,
            @IdRes imageId: Int,
            url: String?,
            width: Int?,
            height: Int?
        ) {
            val awt = AppWidgetTarget(context.applicationContext, imageId, remoteViews, appWidgetId)
            // Converts the 8 dp corner radius to pixels for RoundedCorners.
            val radius = context.dpsToPixels(8)

            Glide.with(context.applicationContext)
                .asBitmap()
                .load(url)
                .timeout(15000)
                .placeholder(R.drawable.img_placeholder)
                .error(R.drawable.img_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .apply(RequestOptions().transform(MultiTransformation(CenterCrop(), RoundedCorners(radius))))
                .apply {
                    // The size is overridden only when both values are given. With rowImageSize
                    // 120, for example, the bitmap is decoded at 120 by 120 before cropping.
                    if (width != null && height != null) override(width, height)
                }.into(awt)
        }
    }
}
