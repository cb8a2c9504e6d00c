/*
 * Changes the ExoPlayer's track selection for audio in mode 0 or for subtitles in any other mode,
 * and releases semaphore in finally. Each branch first compares the request with what the session
 * last recorded and does nothing if it is unchanged. Otherwise it records the new choice and
 * rebuilds trackSelectionParameters from the current ones with a language preference. It adds an
 * override for a matching group in currentTracks when one exists; if none exists, the preference
 * alone decides.
 */
package app.jsbridge

import android.util.Log
import androidx.media3.common.C
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import java.util.concurrent.Semaphore

class TrackSelectionTask(
    private val player: Any,
    private val semaphore: Semaphore,
    private val trackId: String,
    private val selectionKey: String?,
    private val session: ExoPlayerWrapper,
    private val mode: Int
) :
    Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                try {
                    val exo = player as ExoPlayer
                    Log.v("[MDX]" + "[JSExoWrapper][AUD]", "set audio $trackId - $selectionKey")
                    val language = if (trackId.isEmpty()) "" else trackId
                    val t = TrackSelection(language, selectionKey)
                    // A repeated request with an equal TrackSelection skips the rebuild entirely.
                    if (session.selectedAudio != t) {
                        session.selectedAudio = t
                        // This cast throws if the parameters are of another class; the finally
                        // block still releases the semaphore.
                        val params = exo.trackSelectionParameters as DefaultTrackSelector.Parameters
                        val builder = params.buildUpon()
                        // An empty trackId clears the preferred audio language instead of asking
                        // for "".
                        builder.setPreferredAudioLanguage(if (trackId.isEmpty()) null else trackId)
                        if (selectionKey == null || selectionKey.isBlank()) {
                            builder.clearOverridesOfType(C.TRACK_TYPE_AUDIO)
                        } else {
                            val tracks = exo.currentTracks.groups
                            var found: Tracks.Group? = null
                            for (candidate in tracks) {
                                // Only supported groups of type 1 are candidates, and the first
                                // whose converted id equals the key wins, so id "audio:2" matches
                                // key "audio_2".
                                if (candidate.mediaTrackGroup.type == 1 && candidate.isSupported) {
                                    // Group ids use ':' where the selection key uses '_'
                                    val candidateId = candidate.mediaTrackGroup.id.replace(':', '_')
                                    if (candidateId == selectionKey) {
                                        found = candidate
                                        break
                                    }
                                }
                            }
                            if (found != null) {
                                // The override forces the group's first track, at index 0.
                                builder.addOverride(TrackSelectionOverride(found.mediaTrackGroup, 0))
                            } else {
                                // With no match, audio overrides are cleared, so only the language
                                // preference steers selection.
                                builder.clearOverridesOfType(C.TRACK_TYPE_AUDIO)
                            }
                        }
                        exo.trackSelectionParameters = builder.build()
                    }
                } finally {
                    semaphore.release()
                }
            }

            else -> {
                try {
                    val exo = player as ExoPlayer
                    Log.v("[MDX]" + "[JSExoWrapper][SUB]", "set subtitle $trackId $selectionKey")
                    // A change in either the language or the kind triggers a rebuild; repeating
                    // both does nothing.
                    if (session.subtitleId != trackId || session.subtitleKind != selectionKey) {
                        session.subtitleId = trackId
                        session.subtitleKind = selectionKey
                        val params = exo.trackSelectionParameters as DefaultTrackSelector.Parameters
                        val builder = params.buildUpon()
                        builder.setPreferredTextLanguage(trackId)
                        builder.setPreferredTextRoleFlags(if (selectionKey == "closed-captions") C.ROLE_FLAG_CAPTION else 0)
                        // Text tracks are re-enabled and old text overrides dropped before a new
                        // override may be added, so an unmatched request leaves only the
                        // preferences.
                        builder.setTrackTypeDisabled(C.TRACK_TYPE_TEXT, false)
                        builder.clearOverridesOfType(C.TRACK_TYPE_TEXT)
                        val tracks = exo.currentTracks.groups
                        val tuple = (tracks.firstOrNull { group ->
                            group.mediaTrackGroup.type == C.TRACK_TYPE_TEXT && group.isSupported && (0 until group.mediaTrackGroup.length).firstOrNull { index ->
                                val form = group.mediaTrackGroup.getFormat(index)
                                // A format matches when its language equals trackId, its caption
                                // role bit is set exactly when the key is "closed-captions", and
                                // its forced bit is set exactly when the key is "forced". A null
                                // key therefore needs a format with neither bit set.
                                form.language == trackId && ((selectionKey == "closed-captions") == ((form.roleFlags and C.ROLE_FLAG_CAPTION) > 0)) && ((selectionKey == "forced") == ((form.selectionFlags and C.SELECTION_FLAG_FORCED) > 0))
                            } != null
                        } as Tracks.Group?)?.let { group ->
                            group to (0 until group.mediaTrackGroup.length).first { index ->
                                val form = group.mediaTrackGroup.getFormat(index)
                                // This search repeats the predicate on the group already chosen by
                                // it, so first cannot throw, and it yields the first matching
                                // format index.
                                form.language == trackId && ((selectionKey == "closed-captions") == ((form.roleFlags and C.ROLE_FLAG_CAPTION) > 0)) && ((selectionKey == "forced") == ((form.selectionFlags and C.SELECTION_FLAG_FORCED) > 0))
                            }
                        }
                        if (tuple != null) {
                            Log.v(
                                "[MDX]" + "[JSExoWrapper][SUB]",
                                "found format, override selection for subtitle $trackId $selectionKey"
                            )
                            builder.addOverride(TrackSelectionOverride(tuple.first.mediaTrackGroup, tuple.second))
                        }
                        exo.trackSelectionParameters = builder.build()
                    }
                    // Returning from inside try still runs the release in finally.
                    return
                } finally {
                    semaphore.release()
                }
            }
        }
    }
}
