/*
 * Every emission, whatever its payload, triggers a refresh on the fragment's view model use case.
 */
package de.norrazo.feature_start_page.startpage

import androidx.lifecycle.Observer

class RefreshObserver(private val fragment: StartListFragment) : Observer<Void?> {
    override fun onChanged(v: Void?) {
        fragment.viewModel.useCase.refresh()
    }
}
