package de.norrazo.presentation

import de.norrazo.presentation.general.RefreshNewsInBackgroundObserver
import org.koin.core.definition.Definition

// Definition registered as a factory in viewModelsModule.
val RefreshNewsInBackgroundObserverDefinition: Definition<RefreshNewsInBackgroundObserver> = {
    RefreshNewsInBackgroundObserver(
            get()
    )
}
