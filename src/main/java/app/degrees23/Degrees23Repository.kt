package app.degrees23

import app.embed.DegreesEmbedApi
import app.embed3.Degrees23Disabled
import app.embed3.Degrees23State
import app.embed3.LoadingState
import app.embed3.SuccessState
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Asks the 23degrees API how high an embed is at a device width.
 */
class Degrees23Repository(private val api: DegreesEmbedApi) {
    /**
     * Emits [LoadingState], then [SuccessState] with the height, or [Degrees23Disabled] when the
     * request fails or carries no height.
     */
    fun heightStates(embedId: String, deviceWidth: Int): Flow<Degrees23State> = flow {
        emit(LoadingState.instance)
        val height = try {
            val response = api.getEmbedHeight(embedId, deviceWidth)
            if (response.isSuccessful) response.body()?.payload else null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        emit(if (height != null) SuccessState(height) else Degrees23Disabled)
    }
}
