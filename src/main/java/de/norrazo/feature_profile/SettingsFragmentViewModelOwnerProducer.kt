/*
 * Returns the wrapped fragment on every call, so it can serve as an owner producer.
 */
package de.norrazo.feature_profile

import androidx.fragment.app.Fragment

class SettingsFragmentViewModelOwnerProducer(val fragment: Fragment): Function0<Any> {

    override fun invoke(): Any {
        return fragment
    }
}
