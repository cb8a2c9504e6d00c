package navigation

import android.net.Uri
import app.link.ArticleDetail
import app.link.DetailContent
import app.link.ExternalBrowser
import link.LinkTarget
import network.api.ApiHosts

/**
 * Reads a link that opened the app and gives the content that it opens. A page of the news site
 * opens as an article, read from the same path under the site's API; an API link is kept as it
 * is; an article address of the news API (a widget's or a push's) opens as that article; any other
 * link opens in the browser. The article is read at the address that [ApiHosts] gives.
 */
class DeepLinkParser(private val siteUrl: String = SITE_URL) {

    fun parse(target: LinkTarget): DetailContent {
        val url = target.url
        val newsApi = ApiHosts.baseUrl(NEWS_API)
        if (url.startsWith(NEWS_API) || url.startsWith(newsApi)) {
            return ArticleDetail(newsApi + url.removePrefix(NEWS_API).removePrefix(newsApi), target.referrer)
        }
        val site = Uri.parse(siteUrl)
        val uri = Uri.parse(url)
        if (uri.host != site.host || (uri.scheme != "https" && uri.scheme != "http")) {
            return ExternalBrowser(url)
        }
        val path = uri.encodedPath.orEmpty().removePrefix("/")
        val apiUrl = if (path.startsWith(API_PATH)) url else uri.buildUpon().scheme(site.scheme).build().toString().replaceFirst(siteUrl, siteUrl + API_PATH)
        return ArticleDetail(ApiHosts.baseUrl(apiUrl), target.referrer)
    }

    companion object {
        const val SITE_URL = "https://www.norrazo.de/"
        const val API_PATH = "api2u/"
        const val NEWS_API = "https://news-portal.example/api4/"
    }
}
