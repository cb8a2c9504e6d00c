/*
 * Resolves the StartSharedViewModel via Koin from the store of the owner the lambda yields, so
 * callers passing the same owner get the instance held in that store.
 */
package de.norrazo.feature_start_page.startpage

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import de.norrazo.presentation.startpage.StartSharedViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class SharedStartViewModelProvider(
    private val fragment: Fragment,
    private val owner: () -> Any?
) : () -> StartSharedViewModel {
    override fun invoke(): StartSharedViewModel {
        // The owner lambda runs on every invoke and must yield a ViewModelStoreOwner, or the cast
        // throws.
        val viewModelStore = (owner() as ViewModelStoreOwner).viewModelStore
        return resolveViewModel(
            StartSharedViewModel::class,
            viewModelStore,
            extras = fragment.defaultViewModelCreationExtras,
            scope = fragment.getKoinScope(),
        )
    }
}
