/*
 * Chooses a row layout for each paged search result and binds a presenter or the item itself to
 * that row. getItemViewType returns a layout resource id, which the base adapter presumably uses
 * to inflate the row. onBindViewHolder repeats the same type checks to pick what goes into the
 * binding. Both methods must stay in step, so a kind added to one needs the matching branch in the
 * other.
 */
package de.norrazo.feature.search

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import de.norrazo.R
import de.norrazo.entities.story.Story.StoryType
import de.norrazo.feature_common.ui.general.adapters.BindingPagedListAdapter
import de.norrazo.feature_common.ui.general.adapters.BindingViewHolder
import de.norrazo.interactor.FavoritesUseCase
import de.norrazo.interactor.FeatureUseCase
import de.norrazo.interactor.search.SearchContent
import de.norrazo.presentation.search.SearchActionsViewModel
import de.norrazo.presentation.topics.CompactStoryItemPresenter

class ResultsAdapter(
    val favoritesUseCase: FavoritesUseCase,
    val featureUseCase: FeatureUseCase,
    val resultsInteractions: CompactStoryItemPresenter.Interactions,
    val suggestionsInteractions: SearchActionsViewModel.Interactions,
    val lifecycleOwner: LifecycleOwner? = null,
) : BindingPagedListAdapter<SearchContent, ViewDataBinding>() {

    /**
     * A breaking-news story gets item_breaking_news whatever its type. So a VIDEO story flagged as
     * breaking news still uses the breaking-news layout, not item_video.
     */
    override fun getItemViewType(position: Int): Int {
        // A null item, such as a paging placeholder, gets view type 0 and not a layout id.
        val content = getItem(position) ?: return 0

        return when (content) {
            is SearchContent.Suggestion -> R.layout.item_suggestions
            is SearchContent.SearchStory -> when {
                // The flag is nullable, so null counts as not breaking news.
                content.story.breakingNews == true -> R.layout.item_breaking_news
                else -> when (content.story.type) {
                    StoryType.VIDEO -> R.layout.item_video
                    StoryType.STORY -> R.layout.item_compact_story
                    StoryType.WEBVIEW, StoryType.ARTICLE -> R.layout.item_article
                    else -> R.layout.item_empty
                }
            }
            is SearchContent.SearchContentText -> R.layout.item_text
            else -> R.layout.item_empty
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ViewDataBinding>, position: Int) {
        // A null item is left unbound, so the holder keeps whatever it showed before.
        val item = getItem(position) ?: return

        with(holder) {
            when (item) {
                is SearchContent.Suggestion -> {
                    // Each bind creates a fresh view model that shares the fragment's suggestion
                    // interactions.
                    binding.setVariable(5, SearchActionsViewModel(suggestionsInteractions))
                }
                is SearchContent.SearchContentText -> {
                    binding.setVariable(5, item)
                }
                is SearchContent.SearchStory -> {
                    // Each bind builds a new presenter, and the lifecycle owner is passed so it
                    // can follow the view's lifecycle.
                    item.story.let { story ->
                        binding.setVariable(
                            5,
                            CompactStoryItemPresenter(story, favoritesUseCase, resultsInteractions, featureUseCase, lifecycleOwner = lifecycleOwner)
                        )
                    }
                }
                else -> {
                    // Clearing the slot stops a recycled row from showing a previous item's data.
                    binding.setVariable(5, null)
                }
            }
        }
    }
}
