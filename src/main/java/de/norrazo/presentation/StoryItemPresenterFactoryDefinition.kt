package de.norrazo.presentation

import de.norrazo.presentation.startpage.StoryItemPresenter
import org.koin.core.definition.Definition

// Definition registered as a single in viewModelsModule.
val StoryItemPresenterFactoryDefinition: Definition<StoryItemPresenter.Factory> = {
    StoryItemPresenter.Factory(
            get(),
            get(),
            get()
    )
}
