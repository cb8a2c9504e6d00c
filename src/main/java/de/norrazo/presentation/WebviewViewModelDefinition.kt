package de.norrazo.presentation

import de.norrazo.presentation.webview.WebviewViewModel
import org.koin.core.definition.Definition

// Definition registered as a viewModel in viewModelsModule.
val WebviewViewModelDefinition: Definition<WebviewViewModel> = { (url: String) ->
    WebviewViewModel(
            url,
            get(),
            true
    )
}
