@file:Suppress("UNCHECKED_CAST")

package app.teaser

import app.content.model.Channel
import app.content.model.VerticalVideos
import app.content.model.VideoList
import de.norrazo.functionality.common.entities.ImageAspectRatio
import de.norrazo.functionality.common.entities.ImageAspectRatio._16x9 as ImageSize16x9
import de.norrazo.functionality.common.entities.ImageAspectRatio._1x1 as ImageSize1x1
import audio.player.NetworkStatus
import audio.player.Active
import result.DataState
import result.ReactionEmpty
import result.ReactionError
import result.ReactionUiState
import app.time.VideoMeta
import app.time.VideoScreenUi
import app.time.VideoSource
import app.time.VideoSourceError
import app.time.VideoSourceIdle
import app.time.VideoSourceLoaded
import app.time.VideoUiError
import app.time.VideoUiIdle
import app.time.VideoUiLoaded
import app.time.VideoUiState
import kotlin.coroutines.Continuation

/*
 * The kind of the merged combine transform (app/teaser/CombineStateCoroutine.kt) that the app
 * constructs: 0, the video tab's state (app.teaser.VerticalVideosViewModel.combinedState), its body
 * as the original holds it, read against this version's models: a channel's images, external id
 * and tracking list; the featured channel is the first one without contents; the vertical videos'
 * feed carries no shows. The original's other kinds (bookmark ids, animation, podcast details) are
 * built by nothing that the app runs.
 */
/**
 * Suspend lambda shared by several three-value combine transforms; [caseId] selects the body.
 */
class CombineStateCoroutine(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    val caseId: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    var firstArg: Any? = null
    var secondArg: Any? = null
    var thirdArg: Any? = null

    /**
     * Each call builds a fresh instance that holds its own three arguments, so values from one
     * emission never leak into another. The body runs at once, without suspending.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?, continuation: Any?): Any? {
        val entity = CombineStateCoroutine(4, continuation as Continuation<Any?>?, caseId)
        entity.firstArg = first as ReactionUiState?
        entity.secondArg = second as ReactionUiState?
        entity.thirdArg = third as NetworkStatus?
        return entity.invokeSuspend(Result.success(Unit))
    }

    fun invokeSuspend(result: Result<Any?>): Any? {
        val videosState = firstArg as ReactionUiState?
        val showsState = secondArg as ReactionUiState?
        val playerState = thirdArg as NetworkStatus?
        result.getOrThrow()
        // Loading is true while either input is still ReactionEmpty. Once both have left it,
        // loading follows the DataState flags. For example, videos loaded with isLoading=false
        // and shows ReactionEmpty gives true.
        val isLoading = if (videosState !is ReactionEmpty && showsState !is ReactionEmpty) {
            (videosState as? DataState<*>)?.isLoading == true || (showsState as? DataState<*>)?.isLoading == true
        } else {
            true
        }
        // A videos error takes precedence, so a shows error surfaces only when videos has
        // none.
        val error = if (videosState is ReactionError) videosState.error
        else if (showsState is ReactionError) showsState.error else null
        val videoState: VideoUiState = when (videosState) {
            is DataState<*> -> {
                val videoList = videosState.data as VideoList
                val channels = videoList.channels as List<Channel>
                // The featured entry is the first channel with no content. If none exists,
                // every meta field below is null.
                val featured = channels.firstOrNull { it.content.isEmpty() }
                val featuredId = featured?.externalId
                // Only leading entries with the featured id are skipped
                val otherChannels = channels.dropWhile { featuredId != null && it.externalId == featuredId }
                val imageUrl = featured?.images?.let { image ->
                    val variants = image.imageVariants
                    // Prefers the big 16:9 variant. Otherwise it takes the 16:9 key with the
                    // highest ordinal, and gives null when the image has no 16:9 variant.
                    variants[ImageSize16x9.big] ?: variants.keys.filterIsInstance<ImageSize16x9>()
                        .maxByOrNull { ratio ->
                            val aspectRatio: ImageAspectRatio = ratio
                            when (aspectRatio) {
                                is ImageSize1x1 -> aspectRatio.ordinal
                                is ImageSize16x9 -> aspectRatio.ordinal
                                else -> throw IllegalArgumentException("Unknown aspect ratio")
                            }
                        }
                        ?.let { variants[it] }
                }
                val caption = featured?.images?.title
                val meta = VideoMeta(
                    imageUrl,
                    caption,
                    featured?.title,
                    featured?.tracking,
                    featured?.streams
                )
                VideoUiLoaded(videosState.isLoading, otherChannels, meta, videosState.error)
            }
            is ReactionError -> VideoUiError(videosState.error)
            ReactionEmpty -> VideoUiIdle
            else -> throw NoWhenBranchMatchedException()
        }
        val source: VideoSource = when (showsState) {
            is DataState<*> -> {
                val verticalVideos = showsState.data as VerticalVideos
                VideoSourceLoaded(showsState.isLoading, verticalVideos.videos, emptyList(), showsState.error)
            }
            is ReactionError -> VideoSourceError(showsState.error)
            ReactionEmpty -> VideoSourceIdle
            else -> throw NoWhenBranchMatchedException()
        }
        // The last flag is true only while the player plays (Active), so a null player state gives
        // false.
        return VideoScreenUi(isLoading, videoState, source, error, playerState is Active)
    }
}
