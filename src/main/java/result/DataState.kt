/*
 * Generic UI state pairing nullable data and a nullable error with a loading flag; toString prints
 * it as Data(...).
 */
package result

import errors.ErrorReason

data class DataState<T>(
    val data: T?,
    val error: ErrorReason?,
    val isLoading: Boolean
) : ReactionUiState {
    override fun toString(): String =
        "Data(data=$data, error=$error, isLoading=$isLoading)"
}
