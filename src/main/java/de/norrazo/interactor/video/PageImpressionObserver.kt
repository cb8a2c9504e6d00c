/*
 * Tracks page impressions for a fragment and picks the referrer to send with each one. Each
 * non-null impression is paired with the current screen orientation. It is then compared with the
 * last tracking stored on the fragment's shared tracking use case. A rotation of the same page is
 * skipped. Otherwise a referrer is chosen and the impression is tracked, unless it was triggered
 * automatically. The new pairing is then stored as the last one, so the next call compares against
 * it.
 */
package de.norrazo.interactor.video

import androidx.lifecycle.Observer
import de.norrazo.entities.tracking.ArticleDetailPI
import de.norrazo.entities.tracking.CommutePlaylistPI
import de.norrazo.entities.tracking.FavoritesPI
import de.norrazo.entities.tracking.ImageInGalleryViewedPI
import de.norrazo.entities.tracking.MyAreaPI
import de.norrazo.entities.tracking.PIReferrer
import de.norrazo.entities.tracking.PageImpression
import de.norrazo.entities.tracking.RegionSelectPI
import de.norrazo.entities.tracking.SearchPI
import de.norrazo.entities.tracking.SearchResultsPI
import de.norrazo.entities.tracking.SettingsPI
import de.norrazo.entities.tracking.ShowDetailsPI
import de.norrazo.entities.tracking.ShowPI
import de.norrazo.entities.tracking.StaticPagePI
import de.norrazo.entities.tracking.StoryPI
import de.norrazo.entities.tracking.TopPagePI
import de.norrazo.entities.tracking.TopicPI
import de.norrazo.feature_common.ui.general.BaseFragment
import de.norrazo.interactor.tracking.PageImpressionTrackingUseCase

/**
 * Observes the page impression of a [BaseFragment] and tracks it with the fitting referrer
 */
class PageImpressionObserver(private val fragment: BaseFragment<*, *>) : Observer<PageImpression?> {
    override fun onChanged(t: PageImpression?) {
        t?.let {
            // Pairing the impression with the orientation is what lets a rotation be told apart
            // from a real new view.
            val tracking = PageImpressionTrackingUseCase.PageViewTracking(
                t,
                fragment.appConfiguration.orientation
            )
            val useCase = fragment.pageImpressionTrackingUseCase
            // This must be read before it is overwritten at the end of the method, because every
            // comparison below is against the previous page.
            val lastTracking = useCase.lastPageViewTracking

            // The same page shown in a different orientation is not tracked again
            val isRotation = tracking.pageImpression == lastTracking?.pageImpression &&
                tracking.orientation != (lastTracking?.orientation ?: 0)

            if (!isRotation) {
                // A pending referrer wins, and it is cleared so that it applies to one impression
                // only. It is not consumed when the change is a rotation.
                val referrer: PIReferrer = useCase.nextPIReferrer?.also { useCase.nextPIReferrer = null }
                    ?: if (tracking.pageImpression.pageId == lastTracking?.pageImpression?.pageId) {
                        PIReferrer.Reload
                    } else {
                        // The referrer describes the page the user came from. For example, if the
                        // last page was a StoryPI at position 3, the new page gets StartPage(3).
                        when (val previous = lastTracking?.pageImpression) {
                            is TopicPI -> previous.asPiReferrer
                            ShowDetailsPI -> PIReferrer.Default
                            MyAreaPI -> PIReferrer.MyArea
                            ShowPI -> PIReferrer.Sendungen
                            is StoryPI -> PIReferrer.StartPage(previous.position)
                            SearchPI -> PIReferrer.Suche
                            is SearchResultsPI -> PIReferrer.Suchergebnisse
                            FavoritesPI -> PIReferrer.Favoriten
                            SettingsPI -> PIReferrer.Default
                            is StaticPagePI -> PIReferrer.Default
                            is ArticleDetailPI -> PIReferrer.Artikel
                            is ImageInGalleryViewedPI -> PIReferrer.Default
                            is CommutePlaylistPI -> PIReferrer.CommutePlaylist
                            is TopPagePI -> PIReferrer.StartPage(1)
                            RegionSelectPI -> PIReferrer.Default
                            null -> PIReferrer.Default
                            else -> PIReferrer.Default
                        }
                    }

                // Automatically triggered impressions still get a referrer and are still stored as
                // last, but they are not sent.
                if (!tracking.pageImpression.autoTriggerd) {
                    with(useCase) {
                        track(tracking.pageImpression, referrer)
                    }
                }
            }

            // This is stored in every case, including rotations, so the next rotation check uses
            // the latest orientation.
            useCase.lastPageViewTracking = tracking
        }
    }
}
