/*
 * Player action that asks for playback of a media collection with the given player configuration.
 */
package audio.player

import app.model.MediaCollection
import app.model.PlayerConfig

public data class Play(
    public val mediaCollection: MediaCollection,
    public val playerConfig: PlayerConfig,
) : PlayerAction
