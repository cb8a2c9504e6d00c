package de.norrazo.presentation

import de.norrazo.presentation.legal.ContactViewModel
import org.koin.core.definition.Definition

// Definition registered as a viewModel in viewModelsModule.
val ContactViewModelDefinition: Definition<ContactViewModel> = {
    ContactViewModel()
}
