package de.norrazo.presentation

import de.norrazo.presentation.webview.CustomWebViewClientImpl
import org.koin.core.definition.Definition

// Definition registered as a factory in viewModelsModule.
val CustomWebViewClientImplDefinition: Definition<CustomWebViewClientImpl> = {
    CustomWebViewClientImpl()
}
