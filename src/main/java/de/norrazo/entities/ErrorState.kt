/*
 * UI error state that is hidden by default, with NETWORK as the default error type.
 */
package de.norrazo.entities

import de.norrazo.entities.general.NetworkErrorType

data class ErrorState(
    val visibility: Boolean = false,
    val networkErrorType: NetworkErrorType = NetworkErrorType.NETWORK
)
