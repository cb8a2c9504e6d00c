package de.norrazo.presentation

import de.norrazo.presentation.imagegallery.ImageGalleryViewModel
import org.koin.core.definition.Definition

// Definition registered as a viewModel in viewModelsModule.
val ImageGalleryViewModelDefinition: Definition<ImageGalleryViewModel> = {
    ImageGalleryViewModel()
}
