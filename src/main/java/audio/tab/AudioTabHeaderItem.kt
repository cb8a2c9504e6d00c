/*
 * Immutable header data for the audio tab, holding media identity, display fields and playback
 * progress together.
 */
package audio.tab

import app.audioprogress.PlaybackProgress
import app.media2.ExternalId
import app.tracking2.TrackingSession
import de.norrazo.functionality.common.entities.TeaserImage

/**
 * Tracking is nullable, so a null value is distinct from an empty list of sessions.
 */
public data class AudioTabHeaderItem(
    public val externalId: ExternalId,
    public val guid: String,
    public val title: String,
    public val teaserImage: TeaserImage,
    public val mediaUrl: String,
    public val progress: PlaybackProgress,
    public val tracking: List<TrackingSession<*>>?,
)
