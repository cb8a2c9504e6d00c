/*
 * Declares a Retrofit endpoint that fetches one article's detail from a full URL supplied at call
 * time.
 */
package app.article.api

import de.norrazo.functionality.article.detail.data.model.ApiArticleDetail
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface ArticleDetailApi {
    @GET
    suspend fun getArticleDetail(
        @Url articleDetailUrl: String
    ): Response<ApiArticleDetail>
}
