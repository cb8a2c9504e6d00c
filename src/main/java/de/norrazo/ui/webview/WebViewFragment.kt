/*
 * Shows a web page whose URL comes from navigation arguments and is passed to the view model.
 * Reload events from the view model reload the web view, and openExternally events navigate to an
 * external browser screen. On teardown the web view is switched to a blank page before the base
 * class destroys the view.
 */
package de.norrazo.ui.webview

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.navArgs
import de.norrazo.R
import de.norrazo.databinding.FragmentWebviewBinding
import de.norrazo.entities.navigation.Screen
import de.norrazo.feature_common.ui.general.BaseToolbarFragment
import de.norrazo.presentation.webview.WebviewViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class WebViewFragment : BaseToolbarFragment<WebviewViewModel, ViewDataBinding>() {
    override val layoutId: Int
        get() = R.layout.fragment_webview

    override val viewModelResId: Int
        get() = 15

    private val args: WebViewFragmentArgs by navArgs()

    /**
     * The URL argument is read when the view model is first created.
     */
    override val viewModel: WebviewViewModel by viewModel {
        parametersOf(
            args.url
        )
    }

    override fun doBindings(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        super.doBindings(binding as FragmentWebviewBinding, savedInstanceState)

        viewModel.reload.observe(viewLifecycleOwner) {
            (this@WebViewFragment.binding as? FragmentWebviewBinding)?.webView?.reload()
        }

        viewModel.openExternally.observe(viewLifecycleOwner) {
            // The emitted value becomes the ExternalBrowser screen's argument.
            viewModel.navigateTo(Screen.ExternalBrowser(it))
        }
    }

    override fun onDestroyView() {
        (binding as? FragmentWebviewBinding)?.webView?.loadUrl("about:blank")
        // The blank page is loaded before super runs, while the binding still holds the web view.
        super.onDestroyView()
    }
}
