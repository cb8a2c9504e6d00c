package home.api

import de.norrazo.functionality.home.data.model.ApiTopNews
import ty.o0_2
import vy.f_2

/**
 * loadTopNews requests the relative path "homepage" and must be called from a coroutine.
 */
interface HomeApi {
    @f_2("homepage")
    suspend fun loadTopNews(): o0_2<ApiTopNews>
}
