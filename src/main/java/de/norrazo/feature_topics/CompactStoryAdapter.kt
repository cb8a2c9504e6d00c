/*
 * Supplies view types and bindings for a paged feed of TopicContent, using layout resource ids as
 * view types. getItemViewType picks a layout from the item's kind, the item before it and the
 * device type, and gives the first real story a highlighted layout. dummyElementAtFirst carries
 * whether position 0 was a dummy into the check for position 1, so position 0 must be typed first.
 * onBindViewHolder builds a CompactStoryItemPresenter for story items and sets interaction objects
 * for dialogs and the selector. onViewAttachedToWindow calls onPersonalizedItemsViewed once, when
 * the first personalized story appears.
 */
package de.norrazo.feature_topics

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.ViewDataBinding

import de.norrazo.R
import de.norrazo.entities.enums.DeviceType
import de.norrazo.entities.story.Story
import de.norrazo.feature_common.ui.general.adapters.BindingPagedListAdapter
import de.norrazo.feature_common.ui.general.adapters.BindingViewHolder
import de.norrazo.interactor.FavoritesUseCase
import de.norrazo.interactor.FeatureUseCase
import de.norrazo.interactor.topic.TopicContent
import de.norrazo.presentation.topics.CompactStoryItemPresenter

/**
 * The interactions, use cases and lifecycleOwner are handed to presenters or bindings unchanged.
 * deviceType only affects which layout the first story gets.
 */
class CompactStoryAdapter(
    val interactions: CompactStoryItemPresenter.Interactions,
    val personalizedInfoInteractions: CompactStoryItemPresenter.PersonalizedInfoInteraction,
    val personalizedPushInteraction: CompactStoryItemPresenter.PersonalizedPushInteraction,
    val favoritesUseCase: FavoritesUseCase,
    val featureUseCase: FeatureUseCase,
    val deviceType: DeviceType,
    val lifecycleOwner: LifecycleOwner,
    val onPersonalizedItemsViewed: () -> Unit
) : BindingPagedListAdapter<TopicContent, ViewDataBinding>(0) {

    /**
     * Latch for onPersonalizedItemsViewed. Once true, nothing in this adapter resets it.
     */
    var personalizedItemsViewed = false
    /**
     * Written only while position 0 is typed and read only for position 1. If position 1 is typed
     * first, it uses the value from the last check of position 0, or false.
     */
    var dummyElementAtFirst = false

    companion object {
        @JvmStatic
        fun itemViewTypeForStory(story: Story) =
            when {
                story.breakingNews == true -> R.layout.item_breaking_news
                story.type == Story.StoryType.VIDEO -> R.layout.item_video
                story.type == Story.StoryType.STORY -> R.layout.item_compact_story
                story.type == Story.StoryType.ARTICLE ||
                        story.type == Story.StoryType.WEBVIEW ||
                        story.type == Story.StoryType.OPEN_SETTINGS_SCREEN ->
                    R.layout.item_article
                else -> R.layout.item_empty
            }
    }

    override fun getItemViewType(position: Int): Int {
        val topicContent = getItem(position) as TopicContent?
        if (position == 0) {
            if (topicContent !is TopicContent.PersonalizedFeed.DummyElement) {
                dummyElementAtFirst = false
                // Not a dummy at position 0, so the first element itself is highlighted.
                return highlightFirstElement(position)
            }
            // The first item is a dummy element, that needs to be ignored. The actual first element must be the second on the list.
            dummyElementAtFirst = true
            return R.layout.item_empty
        }
        // For example, [DummyElement, TopStoryWrapper] types position 0 as item_empty and position
        // 1 through highlightFirstElement.
        if (position == 1 && dummyElementAtFirst) {
            return highlightFirstElement(position)
        }
        return when (topicContent) {
            is TopicContent.StoryWrapper -> {
                // A story right after an OTHER separator always uses item_compact_story, even if
                // it is a video or breaking news. After any other separator, or after a
                // non-separator, the story's own type decides.
                when (val previousContent = getItem(position - 1) as TopicContent?) {
                    is TopicContent.Separator -> {
                        when (previousContent.type) {
                            TopicContent.Separator.Type.OTHER -> R.layout.item_compact_story
                            else -> itemViewTypeForStory(topicContent.story)
                        }
                    }
                    else -> itemViewTypeForStory(topicContent.story)
                }
            }
            is TopicContent.TopStoryWrapper -> itemViewTypeForStory(topicContent.story)
            is TopicContent.Separator -> R.layout.item_all_stories_divider
            is TopicContent.RegionsSelector -> R.layout.item_regions_selector
            TopicContent.PersonalizedFeed.Info -> R.layout.item_personalized_info
            TopicContent.PersonalizedFeed.Dialog -> R.layout.item_personalized_dialog
            TopicContent.PersonalizedFeed.DummyElement -> R.layout.item_empty
            TopicContent.PersonalizedPush.Dialog -> R.layout.item_personalized_push_dialog
            TopicContent.PersonalizedPush.DummyElement -> R.layout.item_empty
            null -> R.layout.item_empty
        }
    }

    /**
     * Phone with a breaking TopStoryWrapper gives the top-item layout. Tablet with a breaking
     * StoryWrapper gives item_breaking_news. Otherwise a phone gets item_compact_story, and other
     * devices get the dialog or info layout for those items, or item_article. For example, a
     * non-breaking StoryWrapper on a tablet gives item_article.
     */
    fun highlightFirstElement(position: Int): Int {
        val topicContent = getItem(position) as TopicContent?
        return when {
            topicContent is TopicContent.TopStoryWrapper &&
                    topicContent.story.breakingNews == true &&
                    deviceType == DeviceType.PHONE -> R.layout.item_breaking_news_top_item

            topicContent is TopicContent.StoryWrapper &&
                    topicContent.story.breakingNews == true &&
                    deviceType == DeviceType.TABLET -> R.layout.item_breaking_news

            else -> when (deviceType) {
                DeviceType.PHONE -> R.layout.item_compact_story
                else -> when {
                    topicContent == TopicContent.PersonalizedFeed.Dialog -> {
                        R.layout.item_personalized_dialog
                    }
                    topicContent == TopicContent.PersonalizedFeed.Info -> {
                        R.layout.item_personalized_info
                    }
                    else -> R.layout.item_article
                }
            }
        }
    }

    /**
     * Variable ids are fixed per item kind: the presenter goes in 5 and the position in 9 for
     * stories, separators set 12 to a string resource id, and selector and dialogs set 3.
     */
    override fun onBindViewHolder(holder: BindingViewHolder<ViewDataBinding>, position: Int) {
        val binding = holder.binding

        val topicContent = getItem(position) as TopicContent?

        when (topicContent) {
            is TopicContent.TopStoryWrapper -> {
                // A new presenter is built on every bind. isTopStory is set only for top stories.
                val presenter = CompactStoryItemPresenter(
                    topicContent.story,
                    favoritesUseCase,
                    interactions,
                    featureUseCase,
                    isTopStory = true,
                    lifecycleOwner = lifecycleOwner
                )
                binding.setVariable(5, presenter)
                binding.setVariable(9, position)
            }
            is TopicContent.StoryWrapper -> {
                val presenter = CompactStoryItemPresenter(
                    topicContent.story,
                    favoritesUseCase,
                    interactions,
                    featureUseCase,
                    lifecycleOwner = lifecycleOwner
                )
                binding.setVariable(5, presenter)
                binding.setVariable(9, position)
                // Marks every expression dirty, so a reused holder refreshes all its views, not
                // only those tied to the variables just set.
                binding.invalidateAll()
            }
            is TopicContent.Separator -> {
                when (topicContent.type) {
                    TopicContent.Separator.Type.PERSONALIZED_FEED ->
                        binding.setVariable(
                            12,
                            R.string.news_personalized
                        )
                    TopicContent.Separator.Type.OTHER ->
                        binding.setVariable(12, R.string.news_rest_informations)
                }
            }
            is TopicContent.RegionsSelector -> {
                binding.setVariable(3, interactions)
            }
            TopicContent.PersonalizedFeed.Dialog -> {
                binding.setVariable(3, personalizedInfoInteractions)
            }
            // These layouts need no variables.
            TopicContent.PersonalizedFeed.DummyElement,
            TopicContent.PersonalizedPush.DummyElement,
            TopicContent.PersonalizedFeed.Info -> {
                // Do nothing
            }
            TopicContent.PersonalizedPush.Dialog -> {
                binding.setVariable(3, personalizedPushInteraction)
            }
            // Binding a null item throws, even though getItemViewType gives null items item_empty.
            null -> {
                throw IllegalStateException("Unknown type")
            }
        }
    }

    override fun onViewAttachedToWindow(holder: BindingViewHolder<ViewDataBinding>) {
        // Looks up the item by the holder's current absolute position, not the one it was bound
        // at.
        val topicContent = getItem(holder.absoluteAdapterPosition) as TopicContent?
        when (topicContent) {
            is TopicContent.TopStoryWrapper -> {
                // Top stories and regular stories both count. The first personalized one attached
                // fires the callback.
                if (topicContent.story.isPersonalized && !personalizedItemsViewed) {
                    personalizedItemsViewed = true
                    onPersonalizedItemsViewed()
                }
            }
            is TopicContent.StoryWrapper -> {
                if (topicContent.story.isPersonalized && !personalizedItemsViewed) {
                    personalizedItemsViewed = true
                    onPersonalizedItemsViewed()
                }
            }
            else -> {
                // Do nothing
            }
        }
    }
}
