/*
 * Binds show items into a recycler list, picking a livestream or show layout from each item's
 * isLiveStream flag. Livestream rows only get a full-span flag on tablets. Each show row gets a
 * fresh nested adapter that fills a non-scrolling list with the item's headline strings.
 */
package de.norrazo.feature_shows.adapter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import de.norrazo.R
import de.norrazo.entities.enums.DeviceType
import de.norrazo.entities.general.Diffable
import de.norrazo.feature_common.ui.general.adapters.GenericDiffUtil
import de.norrazo.feature_common.ui.general.adapters.LifeCycleAwareAdapter
import de.norrazo.feature_shows.databinding.RvItemShowsBinding
import de.norrazo.presentation.general.LifeCycleItem
import de.norrazo.presentation.shows.ShowItem

class ShowsAdapter(context: Context?, val deviceType: DeviceType) :
    LifeCycleAwareAdapter<ShowItem>() {

    /**
     * Lists one show row's headlines; a new instance is made on every bind, so none of its state
     * survives a rebind.
     */
    inner class NewsHeadlinesAdapter : LifeCycleAwareAdapter<NewsHeadlinesItem>() {
        override fun getLayoutId(position: Int) = R.layout.rv_item_headlines
        override fun getItemResId() = 5
    }

    override fun getLayoutId(position: Int) = R.layout.rv_item_shows

    override fun getItemResId() = 5

    class NewsHeadlinesItem(@JvmField val newsItemAware: String) :
        LifeCycleItem(), Diffable<NewsHeadlinesItem> {

        /**
         * Because this always returns false, a diff never matches an old headline to a new one, so
         * every entry counts as removed and reinserted.
         */
        override fun areItemsTheSame(other: NewsHeadlinesItem) = false
        override fun areContentsTheSame(other: NewsHeadlinesItem) = this == other
    }

    /**
     * The layout resource id doubles as the view type, so livestream and show rows are kept in
     * separate holder pools.
     */
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position)?.show?.isLiveStream == true) {
            R.layout.rv_item_livestream
        } else {
            R.layout.rv_item_shows
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        if (getItem(position)?.show?.isLiveStream == true) {
            // On tablets the outer layout manager must be a StaggeredGridLayoutManager, or this
            // cast throws ClassCastException; full span stretches the livestream row across every
            // column.
            if (deviceType == DeviceType.TABLET) {
                (holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams).isFullSpan =
                    true
            }
        } else {
            // Only non-livestream rows reach this branch, so the holder's binding must be the
            // shows layout binding or the cast fails.
            val binding: RvItemShowsBinding = holder.binding as RvItemShowsBinding

            val listAdapter = NewsHeadlinesAdapter()
            // The headlines list lives inside the outer list and must not scroll by itself
            binding.newsList.layoutManager = object : LinearLayoutManager(holder.itemView.context) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            binding.newsList.adapter = listAdapter
            // If the item or its headline list is null, the nested list is left empty.
            listAdapter.replaceItems(
                list = getItem(position)?.newsHeadlines?.map { NewsHeadlinesItem(it) }
                    ?: emptyList(),
                GenericDiffUtil.ItemCallback()
            )
        }
    }
}
