package de.norrazo.ui.emotional.reaction.navigation

import app.deeplink.ConfigSetter
import app.deeplink.RouteNavType
import app.media2.ExternalId
import kotlin.reflect.typeOf
import kotlinx.serialization.Serializable
import pf.ConfigTypes

/**
 * Navigation entry to jump to in order to get to the answer to the user's emotion selection.
 *
 * @param externalId The external ID of the article on which the emotion was chosen on.
 * @param coordinateX The x coordinate of the emotion selection point on the scale.
 * @param coordinateY The y coordinate of the emotion selection point on the scale.
 */
@Serializable
public data class EmotionResultRoute(
    public val externalId: ExternalId,
    public val coordinateX: Int,
    public val coordinateY: Int,
) {
    /**
     * Only ExternalId needs an entry; the two Int coordinates are primitives. The map is keyed by
     * the exact KType, so a nullable ExternalId argument would need its own entry.
     */
    public companion object {
        /**
         * Navigation types needed for the non-primitive arguments of this route.
         */
        public val typeMap = mapOf(
            typeOf<ExternalId>() to RouteNavType(ConfigTypes.createJson(ConfigSetter.primarySetter), 0),
        )
    }
}
