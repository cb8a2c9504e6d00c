/*
 * Analytics event with a type string, a mutable property map and an optional option map, and
 * toString labels it PlayerEvent.
 */
package app.tracking2

data class PlayerEvent2(
    val eventType: String,
    val properties: MutableMap<String, Any?>,
    val options: MutableMap<String, Any?>?
) : AnalyticsEvent {
    override fun toString(): String =
        "PlayerEvent(eventType=$eventType, properties=$properties, options=$options)"
}
