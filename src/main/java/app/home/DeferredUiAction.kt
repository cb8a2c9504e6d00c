/*
 * Runs one of three cleanups when a Compose disposable effect is disposed. The integer action
 * picks the cleanup, and the four untyped slots are cast to whatever types that branch expects.
 * Action 0 reports that the current story page closed and may reload home. Action 1 saves and
 * removes a fragment. Any other value cancels two jobs and drops a show id from a settings view
 * model. Slots filled in the wrong order for an action fail with a ClassCastException, and only at
 * dispose time.
 */
package app.home

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.State
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.checkbox.serial.DisplayNodeRadioShow
import app.feed.items.FeedItem
import app.home3.ReloadHome
import app.home3.TrackEvent
import app.player.ui.SettingsViewModel
import app.tracking2.StoryClosed
import app.tracking2.StoryNavigation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class DeferredUiAction(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val action: Int) : DisposableEffectResult {

    override fun dispose() {
        when (action) {

            0 -> {
                @Suppress("UNCHECKED_CAST")
                (fourth as State<(Any) -> Unit>).let { state ->
                    (third as PagerState).let { pagerState ->
                        (second as ArrayList<*>).let { arrayList ->
                            (first as Context).let { context ->
                                val activity: Activity? = if (context is d.n_2) {
                                    context
                                } else {
                                    null
                                }
                                // With no activity this flag stays false, so the reload below
                                // still happens.
                                val isChangingConfigurations = activity != null && activity.isChangingConfigurations
                                (arrayList.getOrNull(pagerState.currentPage) as FeedItem?)?.let {
                                    // Tracks the page that was visible. For example, currentPage 2
                                    // in a list of 5 reports position 2 and size 5, while a page
                                    // index past the end of the list sends no event.
                                    state.value.invoke(
                                        TrackEvent(
                                            StoryClosed(
                                                it.secondary,
                                                pagerState.currentPage,
                                                arrayList.size,
                                                StoryNavigation.OTHER
                                            )
                                        )
                                    )
                                }
                                // Skipping the reload during a configuration change keeps a
                                // rotation from refreshing home.
                                if (!isChangingConfigurations) {
                                    state.value.invoke(ReloadHome)
                                }
                            }
                        }
                    }
                }
            }

            1 -> {
                (first as FragmentManager).run {
                    (second as Fragment).let { f ->
                        // Throws if the fragment is not currently in this FragmentManager
                        val savedState = saveFragmentInstanceState(f)
                        (third as o5.e_2).a.value = savedState
                        // When the flag is set, the removal may lose state. Otherwise the fragment
                        // is removed only while the manager has not yet saved state, because
                        // commitNow throws after that point; in that case the fragment stays in
                        // place.
                        if ((fourth as Ref.BooleanRef).element) {
                            beginTransaction().remove(f)
                                .commitNowAllowingStateLoss()
                        } else if (!isStateSaved) {
                            beginTransaction().remove(f)
                                .commitNow()
                        }
                    }
                }
            }

            else -> {
                (first as Job).cancel(null)
                (second as Job).cancel(null)
                (third as SettingsViewModel).items.let { items ->
                    items.value = items.value - (fourth as DisplayNodeRadioShow).id
                }
            }
        }
    }
}
