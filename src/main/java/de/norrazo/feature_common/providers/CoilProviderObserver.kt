/*
 * Adapts one Observer to several targets chosen by classId: ids 0 and 1 treat the target as a
 * function and pass each new value to it. Any other id treats the target as an
 * AllNewsStoriesDataSource and compares the value as an ArticleSorting.
 */
package de.norrazo.feature_common.providers

import androidx.lifecycle.Observer

import de.norrazo.entities.settings.ArticleSorting
import de.norrazo.interactor.topic.AllNewsStoriesDataSource

class CoilProviderObserver(val classId: Int, val target: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        @Suppress("IMPLICIT_CAST_TO_ANY", "UNCHECKED_CAST")
        when (classId) {
            0 -> (target as ((Any?) -> Any?)).invoke(value)
            1 -> (target as ((Any?) -> Any?)).invoke(value)
            else -> (target as AllNewsStoriesDataSource).also {
                // Invalidate datasource when sorting value changes
                if (it.articleSortingValue != value as ArticleSorting?) it.invalidate()
            }
        }
    }
}
