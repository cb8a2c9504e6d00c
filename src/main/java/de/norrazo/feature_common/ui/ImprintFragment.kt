/*
 * Supplies BaseToolbarFragment with the imprint layout, a binding variable id and a Koin-provided
 * ImprintViewModel.
 */
package de.norrazo.feature_common.ui

import androidx.databinding.ViewDataBinding
import de.norrazo.R
import de.norrazo.feature_common.ui.general.BaseToolbarFragment
import de.norrazo.presentation.legal.ImprintViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ImprintFragment: BaseToolbarFragment<ImprintViewModel, ViewDataBinding>() {

    override val layoutId = R.layout.fragment_imprint
    /**
     * Shared with the contact, privacy and machine learning info fragments.
     */
    override val viewModelResId = 15
    override val viewModel: ImprintViewModel by viewModel()

}
