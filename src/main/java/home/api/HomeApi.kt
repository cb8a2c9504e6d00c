/*
 * Retrofit interface whose single suspend call sends GET to the relative path homepage and returns
 * a Response of ApiTopNews.
 */
package home.api

import de.norrazo.functionality.home.data.model.ApiTopNews
import retrofit2.Response as o0_2
import retrofit2.http.GET as f_2

interface HomeApi {
    @f_2("homepage")
    suspend fun loadTopNews(): o0_2<ApiTopNews>
}
