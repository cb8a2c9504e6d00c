/*
 * Dialog fragment that inflates fragment_video_settings_dialog with a Koin-provided view model and
 * closes itself when the view model signals dismiss.
 */
package de.norrazo.ui.video_settings_dialog

import androidx.databinding.ViewDataBinding
import android.os.Bundle
import android.view.View
import de.norrazo.R
import de.norrazo.feature_common.ui.general.BaseDialogFragment
import de.norrazo.presentation.dialogs.VideoSettingsDialogViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class VideoSettingsDialogFragment : BaseDialogFragment<VideoSettingsDialogViewModel, ViewDataBinding>() {

    override val layoutId: Int = R.layout.fragment_video_settings_dialog
    override val viewModelResId: Int = 15

    override val viewModel by viewModel<VideoSettingsDialogViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any emitted value closes the dialog, and the value itself is ignored.
        viewModel.dismiss.observe(viewLifecycleOwner) {
            dismiss()
        }
    }

}
