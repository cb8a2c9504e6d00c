package de.norrazo.presentation

import de.norrazo.presentation.detail.StoryDetailViewModel
import org.koin.core.definition.Definition

// Definition registered as a viewModel in viewModelsModule.
val StoryDetailViewModelDefinition: Definition<StoryDetailViewModel> = { (detailUrl: String, title: String) ->
    StoryDetailViewModel(
            detailUrl,
            title,
            get(),
            get(),
            get(),
            get(),
            get()
    )
}
