/*
 * Builds the home screen state from business and UI data. Loaded top news becomes
 * HomeScreenContent, an error becomes StoryError and an empty state becomes Idle. Each story item
 * is copied with an emotional reaction block appended from the reaction cache, and with its
 * bookmark flag taken from page state.
 */
package app.home

import app.emotion2.EmotionalReactionCoordinates
import gallery.EmotionalReactionBlock
import app.feed.items.TopNews
import app.feed.items.StoryItem
import app.home3.BookmarkState
import app.home3.HomeScreenContent
import app.home3.Idle
import app.home3.StoryError
import result.DataState
import result.ReactionEmpty
import result.ReactionError
import result.ReactionUiState
import app.media2.ExternalId
import app.emotion2.EmotionalReactionResult

/**
 * Returns HomeScreenContent, StoryError or Idle, hence the Any return type.
 */
suspend fun StoryDetailViewModel.HomeMappingContinuation(
    businessData: HomeBusinessData,
    uiData: HomeUiData,
    externalId: String?,
    reactionState: ReactionUiState,
): Any {
    val state = businessData.newsRefreshable
    val reactionEnabled = businessData.reactionEnabled
    val notices = businessData.homePlayer
    // Destructuring follows HomeUiData's property order, so reordering that class would silently
    // swap the two Booleans here.
    val (swipedItemsStates, bottomBarData, showSwipeHint, isAutoPlayEnabled) = uiData
    return when (state) {
        is DataState<*> -> (state.data as TopNews).items.mapIndexed { _, item ->
            when (item) {
                is StoryItem -> {
                    val story = item.story
                    var content = story.content
                    // A story whose breaking flag is true never gets a reaction block; null counts
                    // as not breaking.
                    if (story.breakingNews != true) {
                        // While offline, the story keeps its content with no block added.
                        if (networkMonitor.isOnline()) {
                            // HomeStateContinuationMap fills and clears this cache. A missing
                            // entry yields a block carrying only the enabled flag, as in the else
                            // branch.
                            val reaction = cache[ExternalId(story.externalId)] as EmotionalReactionResult?
                            content = if (reaction != null) {
                                content + EmotionalReactionBlock(
                                    reactionEnabled,
                                    EmotionalReactionCoordinates(reaction.x, reaction.y),
                                    reaction.totalReactionCount,
                                    reaction.percentage
                                )
                            } else {
                                content + EmotionalReactionBlock(reactionEnabled, null, null, null)
                            }
                        }
                    }
                    // A copy is built, so the original story's content list is never changed; a
                    // bookmark state set on the page overrides the loaded flag.
                    val bookmark = swipedItemsStates[story.sophoraId] as BookmarkState?
                    StoryItem(story.copy(content = content, isBookmarked = bookmark?.isBookmarked ?: story.isBookmarked))
                }
                else -> item
            }
        }.run {
            // The loading flag and error come from the refreshable state, mute and playback state
            // come from homePlayer, and the rest comes from UI data and the given id.
            HomeScreenContent(
                state.isLoading,
                this,
                swipedItemsStates,
                notices.isMuted,
                bottomBarData,
                state.error,
                notices.playbackState,
                showSwipeHint,
                externalId,
                isAutoPlayEnabled
            )
        }
        is ReactionError ->
            StoryError(state.error)
        // An empty reaction state maps to Idle, a StoryResult, which skips onContentShown in
        // HomeStateContinuationVolume.
        ReactionEmpty ->
            Idle
    }
}
