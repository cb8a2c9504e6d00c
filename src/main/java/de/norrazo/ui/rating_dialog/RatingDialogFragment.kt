/*
 * Shows the rating dialog and turns three view-model events into actions: a mail request becomes a
 * Screen.Email navigation event carrying a feedback message, a store request navigates to
 * Screen.AppStore, and a dismiss event closes the dialog. All observers are bound to
 * viewLifecycleOwner, so they stop when the dialog's view is destroyed.
 */
package de.norrazo.ui.rating_dialog

import android.os.Build
import android.os.Bundle
import android.view.View
import de.norrazo.R
import de.norrazo.databinding.FragmentRatingDialogBinding
import de.norrazo.entities.navigation.Screen
import de.norrazo.feature_common.providers.AppConfiguration
import de.norrazo.feature_common.ui.general.BaseDialogFragment
import de.norrazo.presentation.dialogs.RatingDialogViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class RatingDialogFragment : BaseDialogFragment<RatingDialogViewModel, FragmentRatingDialogBinding>() {

    override val layoutId: Int get() = R.layout.fragment_rating_dialog
    override val viewModelResId: Int get() = 15
    override val viewModel: RatingDialogViewModel by viewModel()

    /**
     * Lazy because requireContext() throws before the fragment is attached; it is first read
     * inside the mail observer.
     */
    private val configuration: AppConfiguration by lazy { AppConfiguration(requireContext()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.sendMail.observe (viewLifecycleOwner) {
            // The body is the localized feedback text, two blank lines, then one line each for OS
            // release with SDK level, app store, version, version code and build type, and device
            // model with device type.
            viewModel.navigationEvent.postValue(
                Screen.Email(
                    toAddress = getString(R.string.feedback_mail_mail),
                    subject = getString(R.string.feedback_mail_subject_android),
                    text = "${getString(R.string.feedback_mail_content)}\n\n\n" +
                            "${getString(R.string.feedback_mail_os_version)}: Android ${Build.VERSION.RELEASE} - SDK ${Build.VERSION.SDK_INT}\n" +
                            "${getString(R.string.feedback_mail_app_version)}: ${viewModel.appData.appStore} - ${viewModel.appData.version} - ${viewModel.appData.versionCode} - ${viewModel.appData.buildType}\n" +
                            "${getString(R.string.feedback_mail_device)}: ${Build.MODEL} - ${configuration.deviceType}\n"
                )
            )
        }

        viewModel.openInStore.observe(viewLifecycleOwner) {
            viewModel.navigateTo(Screen.AppStore)
        }

        viewModel.dismiss.observe(viewLifecycleOwner) {
            dismiss()
        }
    }
}
