/*
 * Pairs a mute flag with a playback state; unlike its neighbours, it implements neither
 * StoryAction nor StoryResult.
 */
package app.home3

import player.state.PlaybackState3

data class HomePlayerUiState(
    val isMuted: Boolean,
    val playbackState: PlaybackState3,
)
