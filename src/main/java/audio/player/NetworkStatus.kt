package audio.player

/**
 * The playback of the tracked clip: none (Idle), running (Active) or stopped (Stopped).
 */
interface NetworkStatus

/** No clip is tracked. */
data object Idle : NetworkStatus
