/*
 * Shows an informational personalization dialog from its layout, with a Koin-injected view model,
 * and dismisses the dialog when the OK button in its generated binding is tapped.
 */
package de.norrazo.feature_common.ui.pesonalization_popup

import androidx.databinding.ViewDataBinding
import android.os.Bundle
import android.view.View
import de.norrazo.R
import de.norrazo.feature_common.databinding.FragmentPersonalizationInfoDialogBinding
import de.norrazo.feature_common.ui.general.BaseDialogFragment
import de.norrazo.presentation.dialogs.PersonalizationInfoDialogViewModel
import org.koin.android.ext.android.inject

class PersonalizationInfoDialogFragment : BaseDialogFragment<PersonalizationInfoDialogViewModel, ViewDataBinding>() {

    override val viewModelResId = 15
    override val viewModel: PersonalizationInfoDialogViewModel by inject()

    override val layoutId: Int
        get() = R.layout.fragment_personalization_info_dialog

    /**
     * The binding is cast to the generated layout binding to reach okBtn. When the binding is
     * null, the safe calls skip setting the listener. A binding of another type would throw
     * ClassCastException.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (binding as FragmentPersonalizationInfoDialogBinding?)?.okBtn?.setOnClickListener {
            // This fragment observes no view-model event, so the button is its only close path.
            dismiss()
        }
    }
}
