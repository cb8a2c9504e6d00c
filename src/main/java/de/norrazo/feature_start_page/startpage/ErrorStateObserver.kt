/*
 * Forwards each observed error state to the fragment's error view model, which holds what the
 * error view shows.
 */
package de.norrazo.feature_start_page.startpage

import androidx.lifecycle.Observer
import de.norrazo.entities.ErrorState

class ErrorStateObserver(private val fragment: StartListFragment) : Observer<ErrorState> {

    override fun onChanged(state: ErrorState) {
        fragment.errorViewModel.setState(state)
    }
}
