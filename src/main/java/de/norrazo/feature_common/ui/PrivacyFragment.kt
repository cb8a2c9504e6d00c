/*
 * Supplies BaseToolbarFragment with the privacy layout, a binding variable id and a Koin-provided
 * PrivacyViewModel.
 */
package de.norrazo.feature_common.ui

import androidx.databinding.ViewDataBinding
import de.norrazo.R
import de.norrazo.feature_common.ui.general.BaseToolbarFragment
import de.norrazo.presentation.legal.PrivacyViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Typed with the generic ViewDataBinding, so this class reaches no layout-specific binding fields.
 */
class PrivacyFragment: BaseToolbarFragment<PrivacyViewModel, ViewDataBinding>() {

    override val layoutId = R.layout.fragment_privacy
    override val viewModelResId = 15
    override val viewModel: PrivacyViewModel by viewModel()

}
