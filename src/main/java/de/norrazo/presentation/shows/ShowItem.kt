/*
 * Wraps one Show as a list row, copying its image URL, title, clock date, headlines and start time
 * when built, and passing row actions to the optional Interactions. List diffing treats two rows
 * as the same item when their shows are equal.
 */
package de.norrazo.presentation.shows

import androidx.databinding.ObservableBoolean
import de.norrazo.entities.Show
import de.norrazo.entities.assets.StringResource
import de.norrazo.entities.general.Diffable
import de.norrazo.presentation.general.LifeCycleItem

class ShowItem(
    @JvmField val show: Show,
    @JvmField val interactions: Interactions?
) : LifeCycleItem(),
    Diffable<ShowItem> {

    interface Interactions {
        fun onExpandClick()
        fun openShow(show: Show)
        fun openShowPIP(show: Show)
        fun openLivestreamFromStart(show: Show)
    }

    @JvmField val imageLink: String? = show.teaserImage?.url
    /**
     * A missing title becomes an empty string, so bindings get a non-null value.
     */
    @JvmField val title: String = show.title.orEmpty()
    @JvmField val showText: ObservableBoolean = ObservableBoolean(false)
    @JvmField val date: StringResource.Clock = StringResource.Clock(show.date)
    @JvmField val newsHeadlines = show.newsHeadlines
    @JvmField val start = show.start

    override fun areContentsTheSame(other: ShowItem): Boolean =
        this == other as ShowItem

    override fun areItemsTheSame(other: ShowItem): Boolean =
        this.show == (other as ShowItem).show
}
