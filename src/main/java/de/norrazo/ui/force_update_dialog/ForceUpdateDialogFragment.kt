/*
 * Dialog fragment whose base class inflates the layout and binds the Koin-provided view model,
 * after which it reacts to two view model events. The finish event closes every activity of the
 * task through finishAffinity. The store event opens a view intent for the store URL and falls
 * back to the browser URL when no app can handle the first.
 */
package de.norrazo.ui.force_update_dialog

import androidx.databinding.ViewDataBinding
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import de.norrazo.R
import de.norrazo.feature_common.ui.general.BaseDialogFragment
import de.norrazo.presentation.dialogs.ForceUpdateDialogViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * A force update dialog.
 */
class ForceUpdateDialogFragment : BaseDialogFragment<ForceUpdateDialogViewModel, ViewDataBinding>() {

    override val viewModel: ForceUpdateDialogViewModel by viewModel()

    override val layoutId: Int = R.layout.fragment_force_update_dialog

    // binding variable the view model is set to
    override val viewModelResId: Int = 15

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner ties both subscriptions to the view, not the fragment;
        // the emitted values are ignored.
        viewModel.finishAppTrigger.observe(viewLifecycleOwner, Observer {
            requireActivity().finishAffinity()
        })

        viewModel.openPlayStore.observe(viewLifecycleOwner, Observer {
            try {
                startActivity(Intent(Intent.ACTION_VIEW, requireContext().getPlayStoreUrl()))
            } catch (e: ActivityNotFoundException) {
                startActivity(Intent(Intent.ACTION_VIEW, requireContext().getPlayStoreUrlBrowser()))
            }
        })
    }
}
