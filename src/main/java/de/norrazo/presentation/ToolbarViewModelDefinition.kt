package de.norrazo.presentation

import de.norrazo.presentation.toolbar.ToolbarViewModel
import org.koin.core.definition.Definition

// Definition registered as a viewModel in viewModelsModule.
val ToolbarViewModelDefinition: Definition<ToolbarViewModel> = {
    ToolbarViewModel()
}
