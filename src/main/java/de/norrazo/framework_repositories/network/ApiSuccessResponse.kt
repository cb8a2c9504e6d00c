/*
 * Wraps a successful call's non-null body for mapping into AppResult.Success.
 */
package de.norrazo.framework_repositories.network

internal data class ApiSuccessResponse<T>(val body: T) : TSApiResponse<T>()
