package de.norrazo.presentation.shows

import androidx.databinding.ObservableBoolean
import de.norrazo.entities.Show
import de.norrazo.entities.assets.StringResource
import de.norrazo.entities.general.Diffable
import de.norrazo.presentation.general.LifeCycleItem

class ShowItem(
    val show: Show,
    val interactions: Interactions?
) : LifeCycleItem(),
    Diffable<Any> {

    interface Interactions {
        fun onExpandClick()
        fun openShow(show: Show)
        fun openShowPIP(show: Show)
        fun openLivestreamFromStart(show: Show)
    }

    /**
     * Null when the show has no teaser image.
     */
    val imageLink: String? = show.teaserImage?.url
    val title: String = show.title.orEmpty()
    /**
     * Extra text starts collapsed.
     */
    val showText: ObservableBoolean = ObservableBoolean(false)
    val date: StringResource.Clock = StringResource.Clock(show.date)
    val newsHeadlines = show.newsHeadlines
    val start = show.start

    /**
     * Throws ClassCastException if other is not a ShowItem.
     */
    override fun areContentsTheSame(other: Any): Boolean =
        this == other as ShowItem

    /**
     * Identity is the wrapped Show, so an item rebuilt from an equal Show counts as the same list
     * entry.
     */
    override fun areItemsTheSame(other: Any): Boolean =
        this.show == (other as ShowItem).show
}
