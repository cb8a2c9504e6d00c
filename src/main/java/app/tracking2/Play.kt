/*
 * Player event carrying the played video URL and its channel name.
 */
package app.tracking2

data class Play(
    val videoUrl: String,
    val channelName: String,
) : PlayerEvent
