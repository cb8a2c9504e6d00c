package app.home

import app.content2.PodcastEpisode
import app.home3.DeleteEmotionalReaction
import app.home3.EmotionalReactionSelected
import app.home3.HomeUiState
import app.home3.OpenLink
import app.home3.RefreshEmotionalReaction
import app.home3.StoryAction
import app.home3.ToggleAudioBookmark
import app.media2.TrackingType
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The home view model's action coroutines under the name that it launches them by. */
typealias ActionTask = TeaserHolder

/** The view model's deferred actions (a reaction picked, a badge's media opened): [PageLoader]. */
typealias DeferredActionTask = PageLoader

/**
 * A coroutine that the home view model launches for one [action], selected by [kind]: 0 bookmarks
 * or un-bookmarks an audio, 1 takes back a reaction, 2 sends a picked reaction, 3 opens a link,
 * 4 loads a story's reaction again.
 */
class TeaserHolder(
    val owner: StoryDetailViewModel,
    val action: StoryAction,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    constructor(action: ToggleAudioBookmark, owner: StoryDetailViewModel, completion: Continuation<*>?) :
        this(owner, action, completion, 0)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val audio = action as ToggleAudioBookmark
                if (audio.isBookmarked) {
                    owner.bookmarkDeleter.deleteBookmark(audio.externalId.value)
                } else {
                    // The store's columns: external id, Sophora id, date, title, image, image
                    // description, detail address (the audio's), share address, the episode.
                    val episode = PodcastEpisode(audio.duration, audio.text, null, audio.tracking?.filterIsInstance<TrackingType>(), audio.imageUrl)
                    owner.bookmarkStore.addBookmark2(
                        audio.externalId.value, audio.sophoraId.value, audio.date, audio.title, audio.imageUrl, null,
                        audio.audioUrl, audio.shareUrl, episode,
                    )
                }
            }
            1 -> owner.HomeLoadContinuationDelete(action as DeleteEmotionalReaction)
            2 -> owner.HomeLoadContinuationSelect(action as EmotionalReactionSelected)
            3 -> owner.HomeLoadContinuationOpenLink(action as OpenLink)
            4 -> {
                // The reaction loader reads the story's id when it runs, so the id comes first.
                owner.externalId = (action as RefreshEmotionalReaction).externalId
                owner.suggestionsState.load()
            }
            else -> throw IllegalArgumentException("TeaserHolder kind $kind")
        }
    }
}

/**
 * A step on each home screen state, selected by [kind]: 3 tells the start holder that content
 * shows ([HomeStateContinuationVolume]).
 */
class HomeStateContinuation(
    val owner: StoryDetailViewModel,
    completion: Continuation<*>?,
    val kind: Int,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(state: Any?) {
        when (kind) {
            3 -> owner.HomeStateContinuationVolume(state as HomeUiState)
            else -> throw IllegalArgumentException("HomeStateContinuation kind $kind")
        }
    }
}
