package app.article

import de.norrazo.functionality.article.detail.data.model.ApiArticleDetail
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

/** Loads the article detail from the given URL. */
interface ArticleDetailSource {
    @GET
    suspend fun fetchArticleDetail(
        @Url legallUrl: String,
    ): Response<ApiArticleDetail>
}
