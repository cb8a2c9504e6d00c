package io.piano.android.analytics

import io.piano.android.analytics.model.ContextProperty

/**
 * Internal class to store context properties.
 */
internal class ContextPropertiesStorage {

    /**
     * Internal list of context properties.
     */
    val contextProperties: MutableList<ContextProperty> = mutableListOf()

    /**
     * Adds [ContextProperty] into internal list.
     * @param property [ContextProperty] object to add.
     */
    fun add(property: ContextProperty) {
        contextProperties.add(
            if (property.eventNames.isEmpty()) {
                property.copy(eventNames = listOf("*"))
            } else {
                property
            }
        )
    }
}
