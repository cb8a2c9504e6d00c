/*
 * Mirrors a LiveData boolean onto the enabled state of the start page's next-news container.
 */
package de.norrazo.interactor.storyplayer

import androidx.lifecycle.Observer
import de.norrazo.feature_start_page.databinding.FragmentStartPageBinding
import de.norrazo.feature_start_page.startpage.StartPageFragment

class NextNewsEnabledObserver(private val startPageFragment: StartPageFragment) : Observer<Boolean> {
    override fun onChanged(hasNext: Boolean) {
        // A null binding makes the safe calls below skip the update.
        val binding = startPageFragment.binding as FragmentStartPageBinding?
        binding?.nextNewsContainer?.isEnabled = hasNext
    }
}
