/*
 * Shows the push dialog and closes it when the dismiss stream of its Koin-injected view model
 * emits, then sets pushDialogFinished on the view model shared with the hosting activity.
 */
package de.norrazo.ui.push_dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import de.norrazo.R
import de.norrazo.databinding.FragmentPushDialogBinding
import de.norrazo.feature_common.ui.general.BaseDialogFragment
import de.norrazo.presentation.dialogs.PushDialogViewModel
import de.norrazo.presentation.main.MainActivityViewModel
import org.koin.android.ext.android.inject

class PushDialogFragment : BaseDialogFragment<PushDialogViewModel, FragmentPushDialogBinding>() {

    override val layoutId: Int get() = R.layout.fragment_push_dialog
    override val viewModelResId: Int get() = 15
    override val viewModel: PushDialogViewModel by inject()

    /**
     * Scoped to the activity, not this fragment, so the flag set below lands on the same instance
     * the activity and its other fragments read.
     */
    private val mainActivityViewModel by activityViewModels<MainActivityViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.dismiss.observe(viewLifecycleOwner)  {
            dismiss()
            mainActivityViewModel.pushDialogFinished = true
        }
    }
}
