/*
 * Turns feature checks from the provider into LiveData.
 */
package de.norrazo.interactor

import androidx.lifecycle.MutableLiveData
import de.norrazo.entities.AppFeature
import de.norrazo.interactor.providers.FeatureProvider

class FeatureUseCase(
    val featureProvider: FeatureProvider
) {
    /**
     * Reads the flag once per call into a new holder, so later changes in the provider are not
     * shown.
     */
    fun hasFeature(feature: AppFeature): MutableLiveData<Boolean> = MutableLiveData(
        featureProvider.isEnabled(
            feature = feature
        )
    )
}
