/*
 * Feeds Podcast items into a RecyclerView through data-bound item_podcast rows. ListAdapter
 * diffing updates only the rows that changed when a new list is submitted. Each row click passes
 * the podcast's sophoraId to the caller's callback.
 */
package de.norrazo.feature_podcasts

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import de.norrazo.R
import de.norrazo.entities.podcast.Podcast
import de.norrazo.feature_podcasts.databinding.ItemPodcastBinding

class AllPodcastsAdapter(
    val onPodcastClick: (String) -> Unit
) : ListAdapter<Podcast, RecyclerView.ViewHolder>(DiffUtilCallback) {
    /**
     * Rows are matched by sophoraId and redrawn only when the whole Podcast differs by equals, so
     * a changed field on the same podcast rebinds that row in place.
     */
    object DiffUtilCallback : DiffUtil.ItemCallback<Podcast>() {
        override fun areItemsTheSame(oldItem: Podcast, newItem: Podcast): Boolean {
            return oldItem.sophoraId == newItem.sophoraId
        }

        override fun areContentsTheSame(oldItem: Podcast, newItem: Podcast): Boolean {
            return oldItem == newItem
        }
    }
    class ViewHolder(val binding: ItemPodcastBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        val binding: ItemPodcastBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.item_podcast, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).binding.apply {
            // The click listener is replaced on every bind, so a recycled row reports the podcast
            // it now shows, not the earlier one.
            val podcast = getItem(position) as Podcast
            item = podcast
            root.setOnClickListener { onPodcastClick(podcast.sophoraId) }
        }
    }
}
