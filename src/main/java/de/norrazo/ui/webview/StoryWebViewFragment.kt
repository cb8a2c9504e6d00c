/*
 * Displays a story page in a WebView inside a toolbar fragment. The navigation arguments give both
 * URLs and the dark-mode flag to the Koin-built view model. The fragment then observes the model's
 * reload and openExternally events and turns each into a reload or an external open of the same
 * url. The share menu item passes a share screen to the model's navigation.
 */
package de.norrazo.ui.webview

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.navArgs
import de.norrazo.R
import de.norrazo.databinding.FragmentWebviewBinding
import de.norrazo.entities.navigation.Screen
import de.norrazo.feature_common.ui.general.BaseToolbarFragment
import de.norrazo.presentation.general.BaseViewModel
import de.norrazo.presentation.webview.StoryWebViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * show story as WebView
 *
 */
class StoryWebViewFragment :
    BaseToolbarFragment<StoryWebViewModel, ViewDataBinding>() {

    private val args: StoryWebViewFragmentArgs by navArgs()
    /**
     * Lazily resolved, so args is read only on first access, once the fragment's arguments exist;
     * the order detailsUrl, url, supportDarkMode must match the view model's parameters.
     */
    private val storyViewModel by viewModel<StoryWebViewModel> {
        parametersOf(args.detailsUrl, args.url, args.supportDarkMode)
    }

    override fun doBindings(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        binding as FragmentWebviewBinding
        super.doBindings(binding, savedInstanceState)

        // Reloads the original args.url, not whatever page the WebView has moved to since.
        storyViewModel.reload.observe(viewLifecycleOwner) {
            // the fragment's current binding may already be gone
            (this.binding as FragmentWebviewBinding?)?.webView?.loadUrl(args.url)
        }
        storyViewModel.openExternally.observe(viewLifecycleOwner) {
            openUrlExternally(args.url)
        }
    }

    override val layoutId = R.layout.fragment_webview

    override val viewModel: StoryWebViewModel get() = storyViewModel

    override val viewModelResId = 15

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {

        with(menu) {
            // Removes entries already in the shared menu so only this menu's items show.
            clear()
            inflater.inflate(R.menu.story_details_webview_menu, this)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            // Before the story has loaded, the title falls back to an empty string and the link to
            // detailsUrl.
            R.id.action_share -> {
                with(storyViewModel) {
                    navigateTo(
                        Screen.ShareLink(
                            story.value?.latestValue?.title ?: "",
                            story.value?.latestValue?.shareURL ?: detailsUrl
                        )
                    )
                }
            }
        }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // invoked.
        setHasOptionsMenu(true)
    }
}
