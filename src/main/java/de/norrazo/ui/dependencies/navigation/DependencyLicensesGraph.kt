package de.norrazo.ui.dependencies.navigation

import kotlinx.serialization.Serializable

/**
 * Navigation graph for the dependency licenses.
 * Allows access to the [DependencyLicensesRoute].
 */
@Serializable
public data object DependencyLicensesGraph
