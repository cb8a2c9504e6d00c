/*
 * Shows a list of PodcastsContent items in a RecyclerView as three row kinds: section headers,
 * single episodes and a button that opens all podcasts. getItemViewType maps each item's runtime
 * class to a view type, onCreateViewHolder inflates the matching binding, and onBindViewHolder
 * fills it. Each episode row builds a PodcastInfo from its episode and podcast and attaches a
 * PodcastsItemPresenter that watches favorite state for the adapter's lifecycleOwner. Taps are
 * passed to the callbacks given to the constructor, and list updates are diffed with
 * PodcastsDiffUtilCallback.
 */
package de.norrazo.feature_topics

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import de.norrazo.R
import de.norrazo.feature_common.extensions.toAudioDateAndTimeText
import de.norrazo.entities.podcast.Episode
import de.norrazo.entities.podcast.Podcast
import de.norrazo.entities.podcast.PodcastInfo
import de.norrazo.feature_topics.databinding.ItemPodcastAllButtonBinding
import de.norrazo.feature_topics.databinding.ItemPodcastEpisodeBinding
import de.norrazo.feature_topics.databinding.ItemPodcastHeaderBinding
import de.norrazo.interactor.FavoritesUseCase
import de.norrazo.interactor.podcast.PodcastsContent
import de.norrazo.presentation.podcasts.PodcastsItemPresenter

internal class PodcastsAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val onSubscribe: (String) -> Unit,
    private val clickOnAllPodcasts: () -> Unit,
    private val onEpisodeSelected: (String) -> Unit,
    private val favoritesUseCase: FavoritesUseCase
) : ListAdapter<PodcastsContent, RecyclerView.ViewHolder>(PodcastsDiffUtilCallback) {

    /**
     * The view type comes from the item's runtime class, and any other PodcastsContent subtype
     * throws IllegalStateException through error(). A new subtype therefore needs a branch here
     * and a matching one in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is PodcastsContent.Header -> VIEW_TYPE_FOR_HEADER
            is PodcastsContent.EpisodeWrapper -> VIEW_TYPE_FOR_EPISODE
            is PodcastsContent.AllPodcastsButton -> VIEW_TYPE_FOR_SHOW_ALL_BUTTON
            else -> error("Unknown item type ${getItem(position)::class.java.simpleName}")
        }
    }

    /**
     * The holder was created for the view type of this same position, so the cast of getItem to
     * the matching subtype holds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> (getItem(position) as PodcastsContent.Header).let { header ->
                holder.binding.title = header.title
                // Data binding only observes LiveData in the layout while the binding has a
                // lifecycle owner.
                holder.binding.lifecycleOwner = lifecycleOwner
            }

            is EpisodeViewHolder -> (getItem(position) as PodcastsContent.EpisodeWrapper).let { wrapper ->
                holder.binding.bind(wrapper.episode, wrapper.podcast)
            }

            is AllPodcastsButtonViewHolder -> {
                // The listener is set again on every bind. The button carries no data, so its
                // callback takes no arguments.
                holder.binding.root.setOnClickListener {
                    clickOnAllPodcasts()
                }
            }
        }
    }

    /**
     * viewType is one of the three constants from getItemViewType. attachToParent is false in each
     * case because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_FOR_HEADER -> HeaderViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_podcast_header,
                    parent,
                    false
                )
            )

            VIEW_TYPE_FOR_EPISODE -> EpisodeViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_podcast_episode,
                    parent,
                    false
                )
            )

            VIEW_TYPE_FOR_SHOW_ALL_BUTTON -> AllPodcastsButtonViewHolder(
                ItemPodcastAllButtonBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            else -> {
                // Reached only if a view type is added to getItemViewType but not here.
                error("Unknown viewType $viewType")
            }
        }
    }

    /**
     * Fills an episode row by setting the binding's item presenter and lifecycle owner and
     * replacing the row's click listener.
     */
    private fun ItemPodcastEpisodeBinding.bind(
        episode: Episode,
        podcast: Podcast
    ) {

        // isLatest is true only for the episode whose externalId matches the newest episode by
        // date. For example, with ids a (day 1) and b (day 5), only b is latest. maxByOrNull keeps
        // the first of equal maxima, so when two episodes share the newest date only the earlier
        // one in the list counts.
        val info = PodcastInfo(
            sophoraId = podcast.sophoraId,
            externalId = episode.externalId,
            isLatest = podcast.episodes.maxByOrNull { it.date }?.externalId == episode.externalId,
            episodeDateText = episode.date.toAudioDateAndTimeText(),
            topLine = podcast.topline,
            title = episode.title,
            teaserImageUrl = podcast.teaserImageUrl
        )

        // The episode's formatted date is inserted into the podcast_datetime string resource.
        val dateTimeText =
            root.context.getString(
                R.string.podcast_datetime,
                info.episodeDateText
            )

        // Subscribing passes the podcast's sophoraId, while a row click passes the episode's
        // externalId. The row's previous presenter stops observing; the new one observes the
        // favorite state for the view's lifecycle.
        item?.onUnbind()
        item = PodcastsItemPresenter(
            podcastInfo = info,
            podcastReadableDateText = dateTimeText,
            onSubscribe = { onSubscribe(info.sophoraId) },
            favoritesUseCase = favoritesUseCase
        ).also { it.isFavoriteLD.observe(this@PodcastsAdapter.lifecycleOwner, it.favoriteObserver) }

        // This is set after item so that layout expressions on the new presenter are observed.
        lifecycleOwner = this@PodcastsAdapter.lifecycleOwner

        // Replacing the listener on each bind keeps a recycled row from opening the episode it
        // showed before.
        root.setOnClickListener { onEpisodeSelected(info.externalId) }
    }

    private class HeaderViewHolder(
        val binding: ItemPodcastHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root)

    private class EpisodeViewHolder(
        val binding: ItemPodcastEpisodeBinding
    ) : RecyclerView.ViewHolder(binding.root)

    private class AllPodcastsButtonViewHolder(
        val binding: ItemPodcastAllButtonBinding
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Item identity is decided by PodcastsContent.areItemsTheSame. Content uses equals, so any
     * item that is not equal to its old version is rebound.
     */
    private object PodcastsDiffUtilCallback : DiffUtil.ItemCallback<PodcastsContent>() {
        override fun areItemsTheSame(oldItem: PodcastsContent, newItem: PodcastsContent): Boolean =
            oldItem.areItemsTheSame(newItem)

        override fun areContentsTheSame(
            oldItem: PodcastsContent,
            newItem: PodcastsContent
        ): Boolean = oldItem == newItem
    }

    /**
     * The view type values only need to be distinct from each other.
     */
    private companion object {
        const val VIEW_TYPE_FOR_HEADER: Int = 1
        const val VIEW_TYPE_FOR_EPISODE: Int = 2
        const val VIEW_TYPE_FOR_SHOW_ALL_BUTTON: Int = 3
    }
}
