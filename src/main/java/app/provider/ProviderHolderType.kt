package app.provider

/** The navigation view model's second feature switch: the component hands it a FeatureToggle. */
typealias ProviderHolderType = toggles.FeatureToggle
