/*
 * Supplies BaseToolbarFragment with the contact layout, a binding variable id and a Koin-provided
 * ContactViewModel.
 */
package de.norrazo.feature_common.ui

import androidx.databinding.ViewDataBinding
import de.norrazo.R
import de.norrazo.feature_common.ui.general.BaseToolbarFragment
import de.norrazo.presentation.legal.ContactViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ContactFragment: BaseToolbarFragment<ContactViewModel, ViewDataBinding>() {

    override val layoutId = R.layout.fragment_contact
    override val viewModelResId = 15
    /**
     * Koin resolves the view model lazily, on first access.
     */
    override val viewModel: ContactViewModel by viewModel()

}
