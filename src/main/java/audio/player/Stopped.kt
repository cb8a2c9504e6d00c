/*
 * Network status that reports the media at this URL as stopped.
 */
package audio.player

public data class Stopped(
    public val mediaUrl: String,
) : NetworkStatus
