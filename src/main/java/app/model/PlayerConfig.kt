/*
 * Player configuration with generic, web, iOS and Android sections plus JSON data keyed by plugin
 * name. pluginData has no default, so serialized input must supply it. The one-argument
 * constructor leaves the platform sections null and the plugin map empty.
 */
package app.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
public data class PlayerConfig(
    val generic: GenericConfig? = null,
    val web: WebConfig? = null,
    val ios: EmbeddedConfig? = null,
    val android: EmbeddedConfig? = null,
    val pluginData: Map<PluginName, JsonObject>
) {
    public constructor(generic: GenericConfig) : this(generic, null, null, null, emptyMap())
}
