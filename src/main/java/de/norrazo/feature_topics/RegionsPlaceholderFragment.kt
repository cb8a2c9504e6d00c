/*
 * Screen fragment for the region-selection placeholder: it supplies BaseFragment with its layout,
 * a binding variable id and a view model obtained through Koin's viewModel delegate.
 */
package de.norrazo.feature_topics

import androidx.databinding.ViewDataBinding
import de.norrazo.R
import de.norrazo.feature_common.ui.general.BaseFragment
import de.norrazo.presentation.topics.RegionsPlaceholderViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class RegionsPlaceholderFragment : BaseFragment<RegionsPlaceholderViewModel, ViewDataBinding>() {
    override val layoutId = R.layout.select_region_placeholder
    override val viewModelResId = 15
    override val viewModel by viewModel<RegionsPlaceholderViewModel>()
}
