/*
 * Picks a row layout for each favorites entry and returns that layout resource id as the view
 * type, so breaking news, video and article stories, podcast episodes and other entries render
 * with different layouts.
 */
package de.norrazo.feature_common.ui.favorites

import de.norrazo.R
import de.norrazo.entities.story.Story
import de.norrazo.feature_common.ui.general.adapters.LifeCycleAwareAdapter
import de.norrazo.presentation.favorites.FavoriteItemPresenter
import de.norrazo.presentation.favorites.FavoritePodcastEpisodeItemPresenter
import de.norrazo.presentation.topics.CompactStoryItemPresenter

class FavoritesAdapter :
    LifeCycleAwareAdapter<FavoriteItemPresenter>() {

    /**
     * Gives the same compact layout for every position, whatever the item is.
     */
    override fun getLayoutId(position: Int): Int {
        return R.layout.item_compact_story_favorites
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        // Branches are checked in order, so a breaking-news story gets the breaking-news layout
        // even when its type is VIDEO. A null breakingNews counts as not breaking, and a story
        // with a null type falls through to the default layout.
        return when {
            item is CompactStoryItemPresenter && item.breakingNews == true -> {
                R.layout.item_breaking_news_favorites
            }
            item is CompactStoryItemPresenter && item.type != null -> {
                when (item.type) {
                    Story.StoryType.VIDEO -> {
                        R.layout.item_video_favorites
                    }
                    Story.StoryType.ARTICLE -> {
                        R.layout.item_article_favorites
                    }

                    else -> {
                        R.layout.item_compact_story_favorites
                    }
                }
            }

            item is FavoritePodcastEpisodeItemPresenter -> {
                R.layout.item_favorite_podcast_episode
            }

            else -> R.layout.item_compact_story_favorites
        }
    }

    // Layouts are resolved per item in getItemViewType.
    override fun getItemResId() = 5
}
