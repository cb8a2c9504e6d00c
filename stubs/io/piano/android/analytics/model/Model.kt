// Stand-in for the Piano Analytics SDK (io.piano:analytics, not served by a registry here): the
// event model that the tracking handler builds.
package io.piano.android.analytics.model

enum class PrivacyMode { OPTIN }

enum class VisitorIDType { UUID }

data class PropertyName(val key: String)

/** One event property: a name and a string, number or boolean value. */
data class Property(val name: PropertyName, val value: Any)

data class Event(val name: String, val properties: Set<Property>)

/** Properties added to the events named in [eventNames] ("*" for all); [persistent] ones stay. */
data class ContextProperty(
    val properties: Set<Property>,
    val persistent: Boolean = false,
    val eventNames: List<String> = emptyList(),
)
