// The kinds of app.actions.MultiCaseLambda that the app constructs (12, 15, 17 to 21 and the else
// branch), copied as they stand from MultiCaseLambda.kt, whose other kinds copy library internals.
package app.actions

import app.entities.AudioTeaser
import app.media2.ExternalId
import app.podcast.Bookmark2
import app.podcast.OpenPodcast
import app.podcast.ResetProgress
import app.podcast.ShareFailure
import app.podcast.VideoTopics
import app.ui3.EmptyMarker
import app.player.ui2.StateHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch


/**
 * One callable for many small actions, chosen by caseId. Each case casts firstArg and secondArg to
 * the types it needs, so a wrong pairing throws ClassCastException when invoked, not when built.
 * Any caseId not listed runs the else branch.
 */
class MultiCaseLambda(
    val caseId: Int,
    val firstArg: Any?,
    val secondArg: Any?
) : () -> Any? {
    /**
     * Fixes caseId to 15, so invoke launches block in scope.
     */
    constructor(scope: CoroutineScope, block: suspend () -> Unit) : this(15, scope, block)

    override fun invoke(): Any? {
        return when (caseId) {
            12 -> {
                val version = secondArg as EmptyMarker
                StateHolder(firstArg, false, version)
            }

            15 -> {
                val scope = firstArg as CoroutineScope
                val cachedValue = secondArg as suspend () -> Unit
                // UNDISPATCHED runs the block on the calling thread up to its first suspension
                // before launch returns.
                scope.launch(start = CoroutineStart.UNDISPATCHED) { cachedValue() }
                Unit
            }

            17 -> {
                val callback = firstArg as (Bookmark2) -> Unit
                val value = secondArg as Bookmark2
                callback(value)
                Unit
            }

            18 -> {
                val callback = firstArg as (ShareFailure) -> Unit
                val value = secondArg as ShareFailure
                callback(value)
                Unit
            }

            19 -> {
                val callback = firstArg as (VideoTopics) -> Unit
                val value = secondArg as VideoTopics
                callback(value)
                Unit
            }

            20 -> {
                val callback = firstArg as (ResetProgress) -> Unit
                val value = secondArg as ResetProgress
                callback(value)
                Unit
            }

            21 -> {
                val callback = firstArg as (OpenPodcast) -> Unit
                val value = secondArg as OpenPodcast
                callback(value)
                Unit
            }

            else -> {
                val onAudioInAppClicked = firstArg as (String, ExternalId, AudioTeaser) -> Unit
                val item = secondArg as AudioTeaser
                onAudioInAppClicked(item.audioUrl, ExternalId(item.externalId), item)
                Unit
            }
        }
    }
}
