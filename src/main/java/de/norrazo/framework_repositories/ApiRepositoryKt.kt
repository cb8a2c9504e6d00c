/*
 * Wraps a Retrofit call so that callers receive a TSApiResponse instead of a thrown exception.
 */
package de.norrazo.framework_repositories

import android.util.Log
import de.renvivex.logger.Logger
import de.norrazo.entities.general.NetworkErrorType
import de.norrazo.framework_repositories.network.ApiErrorResponse
import de.norrazo.framework_repositories.network.TSApiResponse
import java.net.UnknownHostException
import retrofit2.Response

internal suspend fun <T : Any> asTsResult(function: suspend () -> Response<out T?>) : TSApiResponse<T> {
    return try {
        TSApiResponse.create(function())
    } catch (exception: Exception) {
        Logger.e("Error: "+ Log.getStackTraceString(exception), "ApiRepository", exception)
        ApiErrorResponse(exception.message?: "unknown error", if (exception is UnknownHostException) NetworkErrorType.NETWORK else NetworkErrorType.UNKNOWN)
    }
}
