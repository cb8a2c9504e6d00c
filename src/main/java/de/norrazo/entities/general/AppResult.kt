/*
 * Wraps an outcome as success, error or empty, and each can carry the latest known value so
 * callers can keep stale data. Error adds a message and an error type. Its one-argument
 * constructor sets no value and uses UNKNOWN as the type.
 */
package de.norrazo.entities.general

@Suppress("MemberVisibilityCanBePrivate")
sealed class AppResult<out T> {
    abstract val latestValue: T?

    data class Success<T>(override val latestValue: T?) : AppResult<T>()
    data class Error<T>(
        override val latestValue: T? = null,
        val errorMessage: String,
        val errorType: NetworkErrorType
    ) : AppResult<T>() {

        constructor(error: String) : this(null, error, NetworkErrorType.UNKNOWN)
    }

    data class Empty<T>(override val latestValue: T?) : AppResult<T>() {

        constructor() : this(null)
    }
}

/**
 * A value is a success; null is empty.
 */
fun <T> T?.toResult(): AppResult<T> = if (this == null) AppResult.Empty() else AppResult.Success(this)
