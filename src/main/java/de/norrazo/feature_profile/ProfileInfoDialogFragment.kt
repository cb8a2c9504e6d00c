/*
 * Shows a dialog with a fixed title and body about the machine learning feature, closed by tapping
 * the OK view. onCreateView inflates the binding and stores it in a lateinit field, and
 * onViewCreated depends on that field already being set.
 */
package de.norrazo.feature_profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import de.norrazo.R
import de.norrazo.feature_profile.databinding.FragmentProfileInfoDialogBinding

/**
 * Fragment showing a informational text about the machine learning feature in the app.
 */
class ProfileInfoDialogFragment : DialogFragment() {

    private lateinit var binding: FragmentProfileInfoDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        return FragmentProfileInfoDialogBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.tvProfileInfoOk.setOnClickListener {
            dismiss()
        }
        // Both texts come from string resources every time the view is created, not from
        // arguments.
        binding.tvProfileInfoTitle.text = getString(R.string.settings_item_machine_learning)
        binding.tvProfileInfoBody.text = getString(R.string.machine_learning_text)
    }

}
