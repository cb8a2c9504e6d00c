/*
 * Shows a push-info dialog whose view model Koin creates with two values taken from the fragment
 * arguments, and dismisses the dialog when that view model's dismiss stream emits.
 */
package de.norrazo.feature_common.ui.push_info

import androidx.databinding.ViewDataBinding
import android.os.Bundle
import android.view.View
import de.norrazo.R
import de.norrazo.feature_common.ui.general.BaseDialogFragment
import de.norrazo.presentation.dialogs.PushInfoDialogViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PushInfoDialogFragment : BaseDialogFragment<PushInfoDialogViewModel, ViewDataBinding>() {

    override val viewModelResId = 15
    /**
     * The push type and then the personalized-sorting flag are passed in that order. A missing
     * arguments bundle or key yields null for that parameter.
     */
    override val viewModel: PushInfoDialogViewModel by viewModel {
        parametersOf(
            arguments?.getSerializable("pushTypeKey"),
            arguments?.getSerializable("personalizedSortingEnabledKey")
        )
    }

    override val layoutId: Int
        get() = R.layout.fragment_push_info_dialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is tied to viewLifecycleOwner, so events stop reaching it once the view is
        // destroyed.
        viewModel.dismiss.observe(viewLifecycleOwner) {
            dismiss()
        }
    }
}
