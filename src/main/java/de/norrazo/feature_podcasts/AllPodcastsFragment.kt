/*
 * Shows all podcasts in a two-column grid on a toolbar screen. After the base class binds the
 * layout, doBindings wires up an adapter whose clicks turn a sophoraId into a web page screen for
 * the view model. It then feeds the adapter each podcast list the view model emits.
 */
package de.norrazo.feature_podcasts

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import de.norrazo.R
import de.norrazo.entities.navigation.Screen
import de.norrazo.feature_common.ui.general.BaseToolbarFragment
import de.norrazo.feature_podcasts.databinding.FragmentAllPodcastsBinding
import de.norrazo.presentation.podcasts.AllPodcastsViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AllPodcastsFragment : BaseToolbarFragment<AllPodcastsViewModel, ViewDataBinding>() {
    override val layoutId: Int = R.layout.fragment_all_podcasts
    override val viewModelResId: Int = 15
    override val viewModel: AllPodcastsViewModel by viewModel()

    override fun doBindings(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        super.doBindings(binding, savedInstanceState)
        (binding as FragmentAllPodcastsBinding).apply {
            // a click opens the podcast's web page
            val allPodcastsAdapter = AllPodcastsAdapter { sophoraId ->
                this@AllPodcastsFragment.viewModel.navigateTo(
                    Screen.Webview(
                        String.format("https://www.norrazo.de/multimedia/podcasts/%s.html", sophoraId)
                    )
                )
            }
            recyclerView.run {
                adapter = allPodcastsAdapter
                layoutManager = GridLayoutManager(requireContext(), 2)
            }
            // Observing with viewLifecycleOwner ties updates to the fragment's view, so they stop
            // when that view is destroyed. Each emitted list is diffed against the adapter's
            // current one.
            this@AllPodcastsFragment.viewModel.podcasts.observe(viewLifecycleOwner) { allPodcastsAdapter.submitList(it) }
        }
    }
}
