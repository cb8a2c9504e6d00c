package app.debug

/** The navigation view model's debug-settings holder: the component hands it a DataInteractor. */
typealias DebugSettingsHolderType = interactor.DataInteractor
