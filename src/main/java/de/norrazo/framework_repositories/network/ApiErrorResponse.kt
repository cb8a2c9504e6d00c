/*
 * Carries a failed call's message and error type into AppResult.Error.
 */
package de.norrazo.framework_repositories.network

import de.norrazo.entities.general.NetworkErrorType

internal data class ApiErrorResponse<T>(val errorMessage: String, val errorType: NetworkErrorType) :
    TSApiResponse<T>()
