/*
 * Turns a Retrofit Response into one of three outcomes, empty, success or error, and then into an
 * AppResult. create classifies the raw response. toAppResult maps a success body with the caller's
 * mapper.
 */
package de.norrazo.framework_repositories.network

import de.renvivex.logger.Logger
import de.norrazo.entities.general.AppResult
import de.norrazo.entities.general.NetworkErrorType

import java.net.UnknownHostException

import retrofit2.Response

internal sealed class TSApiResponse<T> {
    /**
     * Exceptions thrown by the mapper become AppResult.Error instead of propagating to the caller.
     */
    fun <U> toAppResult(mapper: (T) -> U): AppResult<U> {
        return try {
            when (this) {
                is ApiEmptyResponse -> AppResult.Empty()
                is ApiSuccessResponse -> AppResult.Success(mapper(this.body))
                is ApiErrorResponse -> AppResult.Error(
                    errorMessage = this.errorMessage, errorType = this.errorType
                )
            }
        } catch (e: Exception) {
            Logger.e("Error while calling toAppResult", "TSApiResponse", e)
            // UnknownHostException, raised when a host name cannot be resolved, is reported as
            // NETWORK; any other exception is reported as UNKNOWN.
            AppResult.Error(
                errorMessage = e.localizedMessage ?: e.message ?: "An unknown error occurred",
                errorType = if (e is UnknownHostException) NetworkErrorType.NETWORK else NetworkErrorType.UNKNOWN
            )
        }
    }

    companion object {
        fun <T : Any> create(response: Response<out T?>): TSApiResponse<T> {
            return if (response.isSuccessful) {
                val body = response.body()
                // A missing body or 204 No Content counts as an empty response
                if (body == null || response.code() == 204) {
                    ApiEmptyResponse()
                } else {
                    ApiSuccessResponse(body)
                }
            } else {
                val msg = response.errorBody()?.string()
                // A null or empty error body falls back to the HTTP status message, and every HTTP
                // error is typed UNKNOWN.
                val errorMsg = if (msg.isNullOrEmpty()) {
                    response.message()
                } else {
                    msg
                }
                ApiErrorResponse(errorMsg, NetworkErrorType.UNKNOWN)
            }
        }
    }
}
