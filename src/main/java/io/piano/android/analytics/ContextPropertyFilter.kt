package io.piano.android.analytics

import io.piano.android.analytics.model.ContextProperty

/**
 * Filter for context properties. Returns true if the property is in the filtered list and is not
 * persistent.
 * @property filtered List of the properties to filter.
 */
internal class ContextPropertyFilter(
    private val filtered: List<ContextProperty>
) : (ContextProperty) -> Boolean {

    /**
     * Filter property.
     * @param property [ContextProperty] to check.
     * @return true if property is in filtered list and is not persistent.
     */
    override fun invoke(property: ContextProperty): Boolean =
        property in filtered && !property.persistent
}
