/*
 * Content update wrapping one VideoProgress; its equality and hashing follow that value.
 */
package content

import player.state.VideoProgress

data class ProgressUpdate(val videoProgress: VideoProgress) : ContentUpdate
