/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package de.norrazo.presentation.topics

import de.norrazo.presentation.general.BaseViewModel

class RegionsPlaceholderViewModel() : BaseViewModel()
