/*
 * Resolves an ErrorViewModel through Koin in the view model store of whatever owner the producer
 * returns, using the fragment's default creation extras and Koin scope.
 */
package de.norrazo.feature_start_page.startpage

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import de.norrazo.presentation.error.ErrorViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class ErrorViewModelProvider(private val fragment: Fragment, private val ownerProducer: () -> Any?) : () -> ErrorViewModel {
    override fun invoke(): ErrorViewModel {
        // The producer runs on every invoke and must return a ViewModelStoreOwner; any other value
        // makes this cast throw.
        val viewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
        return resolveViewModel(
            ErrorViewModel::class,
            viewModelStore,
            extras = fragment.defaultViewModelCreationExtras,
            scope = fragment.getKoinScope(),
        )
    }
}
