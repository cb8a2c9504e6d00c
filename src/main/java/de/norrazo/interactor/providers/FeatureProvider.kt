package de.norrazo.interactor.providers

import de.norrazo.entities.AppFeature

/**
 * Interface for querying [AppFeature]s.
 */
interface FeatureProvider {
    /**
     * Returns true if named feature is enabled.
     *
     * @param feature feature to query
     * @return true if named feature is enabled
     */
    fun isEnabled(feature: AppFeature): Boolean
}
