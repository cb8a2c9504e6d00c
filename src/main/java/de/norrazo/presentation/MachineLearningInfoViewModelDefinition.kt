package de.norrazo.presentation

import de.norrazo.presentation.legal.MachineLearningInfoViewModel
import org.koin.core.definition.Definition

// Definition registered as a viewModel in viewModelsModule.
val MachineLearningInfoViewModelDefinition: Definition<MachineLearningInfoViewModel> = {
    MachineLearningInfoViewModel()
}
