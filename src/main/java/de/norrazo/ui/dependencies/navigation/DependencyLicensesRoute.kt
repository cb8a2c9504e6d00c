package de.norrazo.ui.dependencies.navigation

import kotlinx.serialization.Serializable

/**
 * Navigation entry to jump to in order to get to the dependency licenses.
 */
@Serializable
public data object DependencyLicensesRoute
