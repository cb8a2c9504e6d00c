/*
 * Supplies BaseToolbarFragment with the machine learning info layout, a binding variable id and a
 * Koin-provided MachineLearningInfoViewModel.
 */
package de.norrazo.feature_common.ui

import androidx.databinding.ViewDataBinding
import de.norrazo.R
import de.norrazo.feature_common.ui.general.BaseToolbarFragment
import de.norrazo.presentation.legal.MachineLearningInfoViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MachineLearningInfoFragment: BaseToolbarFragment<MachineLearningInfoViewModel, ViewDataBinding>() {

    override val layoutId = R.layout.fragment_machine_learning_info
    override val viewModelResId = 15
    /**
     * Koin creates it lazily and keeps it in this fragment's ViewModelStore.
     */
    override val viewModel: MachineLearningInfoViewModel by viewModel()

}
