/*
 * Toggles the start page's next-news touch delegate with a LiveData boolean, skipping updates
 * while the fragment's binding is null.
 */
package de.norrazo.interactor.storyplayer

import android.view.View
import androidx.lifecycle.Observer
import de.norrazo.feature_start_page.databinding.FragmentStartPageBinding
import de.norrazo.feature_start_page.startpage.StartPageFragment

class NextNewsVisibilityObserver(private val startPageFragment: StartPageFragment) : Observer<Boolean> {
    override fun onChanged(hasNext: Boolean) {
        val binding = startPageFragment.binding as FragmentStartPageBinding?
        binding?.nextNewsTouchDelegate?.visibility =
                if (hasNext)
                    // GONE rather than INVISIBLE, so the hidden delegate takes no layout space.
                    View.VISIBLE
                else View.GONE
    }
}
