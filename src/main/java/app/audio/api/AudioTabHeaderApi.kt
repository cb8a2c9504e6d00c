/*
 * Retrofit endpoint for the audio tab header; the raw Response leaves status checks to callers.
 */
package app.audio.api

import de.norrazo.functionality.audio.common.data.model.ApiAudioTabHeaderResponse
import retrofit2.Response
import retrofit2.http.GET

interface AudioTabHeaderApi {

    @GET("audio_tab_header_stage")
    suspend fun fetchAudioTabHeader(): Response<ApiAudioTabHeaderResponse>
}
