/*
 * Builds the SettingsViewModel on demand. Each invoke asks ownerProducer for the owner and casts
 * it to ViewModelStoreOwner. It then passes that owner's store, the fragment's default creation
 * extras and the result of getKoinScope for the fragment on to the resolving call.
 */
package de.norrazo.feature_profile

import androidx.appcompat.widget.`SuggestionsAdapter$$ExternalSyntheticOutline1`
import androidx.fragment.`R$id`
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import de.norrazo.presentation.profile.SettingsViewModel

class SettingsFragmentViewModelProvider(val fragment: Fragment, val ownerProducer: Function0<Any>): Function0<Any> {

    override fun invoke(): Any {
        // The cast throws a ClassCastException if ownerProducer returns something that is not a
        // ViewModelStoreOwner. A Fragment, as SettingsFragmentViewModelOwnerProducer returns,
        // passes this cast.
        val viewModelStore = (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
        // Resolves the SettingsViewModel from the owner's store within the fragment's Koin scope
        return `SuggestionsAdapter$$ExternalSyntheticOutline1`.m(
            SettingsViewModel::class.java, "viewModelStore", viewModelStore, viewModelStore,
            fragment.defaultViewModelCreationExtras, `R$id`.getKoinScope(fragment), null
        )
    }
}
