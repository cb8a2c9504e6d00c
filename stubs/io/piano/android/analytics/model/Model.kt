// Stand-in for the Piano Analytics SDK (io.piano:analytics, not served by a registry here): the
// event model that the tracking handler builds.
package io.piano.android.analytics.model

enum class PrivacyMode { OPTIN }

enum class VisitorIDType { UUID }

data class PropertyName(val key: String)

/** How a property's value is to be read where its runtime type doesn't say (a date in seconds). */
enum class PropertyType { DATE }

/** One event property: a name and a string, number, boolean or array value, with a forced type if given. */
data class Property(val name: PropertyName, val value: Any, val forceType: PropertyType? = null)

data class Event(val name: String, val properties: Set<Property>)

/** Properties added to the events named in [eventNames] ("*" for all); [persistent] ones stay. */
data class ContextProperty(
    val properties: Set<Property>,
    val persistent: Boolean = false,
    val eventNames: List<String> = emptyList(),
)
