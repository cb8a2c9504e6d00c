/*
 * Shows breaking news items as views inside whichever started activity implements
 * DisplayViewHandler, driven by activity lifecycle callbacks. onActivityCreated subscribes to the
 * use case's breakingNews stream for that activity, onActivityStarted records the current host,
 * and onActivityStopped clears it again. Each emission first removes the view already shown, then
 * builds one view per item, each replacing the last. Tapping an item's text or dismiss button
 * consumes it and removes its view, and the text also opens the story detail. Both fields are weak
 * references, so the handler keeps neither an activity nor a view alive.
 */
package de.norrazo.ui.alert_popup

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import de.norrazo.R
import de.norrazo.databinding.LayoutDialogBreakingNewsBinding
import de.norrazo.entities.navigation.Referrer
import de.norrazo.entities.navigation.Screen
import de.norrazo.feature_common.ui.DisplayViewHandler
import de.norrazo.interactor.BreakingNewsUseCase
import java.lang.ref.WeakReference

internal class BreakingNewsHandler(
    private val context: Context,
    private val breakingNewsUseCase: BreakingNewsUseCase,
) {

    /**
     * Most recently shown view; removeCurrentBreakingNewsView reads it to take that view down.
     */
    var binding: WeakReference<LayoutDialogBreakingNewsBinding>? = null
    /**
     * Set on start and cleared on stop; while it is null or collected, emissions show nothing.
     */
    var displayViewHandler: WeakReference<DisplayViewHandler>? = null

    val activityLifecyleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            // Activities that are not LifecycleOwners get no observer, and each observer lasts
            // only as long as its activity's lifecycle.
            val lifecycleOwner = activity as? LifecycleOwner ?: return

            breakingNewsUseCase.breakingNews.observe(lifecycleOwner) { news ->
                removeCurrentBreakingNewsView()

                // Each item replaces the one before, so a list of three leaves only the third on
                // screen; an empty list only removes the current view.
                news.forEach { currentNews ->
                    synchronized(this@BreakingNewsHandler) {
                        // Without a live host the item is skipped and is not consumed.
                        displayViewHandler?.get()?.let { displayViewHandler ->
                            removeCurrentBreakingNewsView()

                            val inflater = LayoutInflater.from(context)
                            // Inflated without a parent; the host attaches it through showView.
                            val breakingNewsView =
                                DataBindingUtil.inflate<LayoutDialogBreakingNewsBinding>(
                                    inflater,
                                    R.layout.layout_dialog_breaking_news,
                                    null,
                                    false
                                ).apply {
                                    alertText.text = currentNews.text
                                    alertText.setOnClickListener {
                                        // Removes this item's own root, whether or not binding
                                        // still points to it.
                                        breakingNewsUseCase.consume(currentNews)
                                        displayViewHandler.removeView(root)

                                        // detail screen requested
                                        displayViewHandler.navigationHandler.navigateTo(
                                            Screen.StoryDetail(
                                                currentNews.details,
                                                null
                                            ),
                                            Referrer.Unknown
                                        )
                                    }
                                    dismissButton.setOnClickListener {
                                        breakingNewsUseCase.consume(currentNews)

                                        // dismiss onClick
                                        displayViewHandler.removeView(root)
                                    }
                                }

                            displayViewHandler.showView(breakingNewsView.root)

                            // Stored after showing so the next emission or host change can remove
                            // it.
                            this@BreakingNewsHandler.binding = WeakReference(breakingNewsView)
                        }
                    }
                }
            }
        }

        override fun onActivityStarted(activity: Activity) {
            // Removal runs before the swap because it goes through the previous host.
            val viewHandler = activity as? DisplayViewHandler ?: return

            removeCurrentBreakingNewsView()

            displayViewHandler = WeakReference(viewHandler)
        }

        override fun onActivityResumed(activity: Activity) {
        }

        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStopped(activity: Activity) {
            // A stopped activity that is not the current host leaves the reference alone, as when
            // a new activity starts before the old one stops.
            if (activity == displayViewHandler?.get()) {
                displayViewHandler = null
            }
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityDestroyed(activity: Activity) {
        }
    }

    /**
     * Does nothing when no host is live, so binding is kept; with a host it is cleared even if its
     * view was already collected.
     */
    private fun removeCurrentBreakingNewsView() {
        displayViewHandler?.get()?.let { handler ->
            binding?.get()?.root?.let { currentBreakingNewsView ->
                handler.removeView(currentBreakingNewsView)
            }

            binding = null
        }
    }
}
