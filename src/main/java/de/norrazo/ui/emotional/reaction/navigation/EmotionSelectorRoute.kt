package de.norrazo.ui.emotional.reaction.navigation

import app.deeplink.ConfigSetter
import app.deeplink.RouteNavType
import app.media2.ExternalId
import kotlin.reflect.typeOf
import kotlinx.serialization.Serializable
import pf.ConfigTypes

/**
 * Navigation entry to jump to in order to get to the emotion selector.
 *
 * @param externalId The external ID of the article on which the emotion is being chosen on.
 * @param coordinateX The x coordinate of the previously selected emotion on the scale.
 * @param coordinateY The y coordinate of the previously selected emotion on the scale.
 */
@Serializable
public data class EmotionSelectorRoute(
    public val externalId: ExternalId,
    public val coordinateX: Int,
    public val coordinateY: Int,
) {
    /**
     * Unlike EmotionResultRoute, this map builds its RouteNavType from EMOTION_SELECTOR and 1. The
     * two routes' maps are therefore not interchangeable, even though both cover only ExternalId.
     */
    public companion object {
        /**
         * Navigation types needed for the non-primitive arguments of this route.
         */
        public val typeMap = mapOf(
            typeOf<ExternalId>() to RouteNavType(ConfigTypes.createJson(ConfigSetter.secondarySetter), 1),
        )
    }
}
