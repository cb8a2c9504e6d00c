/*
 * Network status that reports the media at this URL as active.
 */
package audio.player

public data class Active(
    public val mediaUrl: String,
) : NetworkStatus
