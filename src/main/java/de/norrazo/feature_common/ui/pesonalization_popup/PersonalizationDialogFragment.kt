/*
 * Shows the personalization dialog from its layout, with its view model injected through Koin, and
 * dismisses the dialog whenever that view model emits its close event.
 */
package de.norrazo.feature_common.ui.pesonalization_popup

import androidx.databinding.ViewDataBinding
import android.os.Bundle
import android.view.View
import de.norrazo.R
import de.norrazo.feature_common.ui.general.BaseDialogFragment
import de.norrazo.presentation.dialogs.PersonalizationDialogViewModel
import org.koin.android.ext.android.inject

class PersonalizationDialogFragment : BaseDialogFragment<PersonalizationDialogViewModel, ViewDataBinding>() {

    override val viewModelResId = 15
    override val viewModel: PersonalizationDialogViewModel by inject()
    override val layoutId: Int
        get() = R.layout.fragment_personalization_dialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is bound to viewLifecycleOwner, so it stops when the dialog's view is
        // destroyed.
        viewModel.closeDialogEvent.observe(viewLifecycleOwner) {
            dismiss()
        }
    }
}
