package navigation

import android.net.Uri
import app.link.ArticleDetail
import app.link.DetailContent
import app.link.ExternalBrowser
import link.LinkTarget

/**
 * Reads a link that opened the app and gives the content that it opens. A page of the news site
 * opens as an article, read from the same path under the site's API; an API link is kept as it
 * is; any other link opens in the browser.
 */
class DeepLinkParser(private val siteUrl: String = SITE_URL) {

    fun parse(target: LinkTarget): DetailContent {
        val url = target.url
        val site = Uri.parse(siteUrl)
        val uri = Uri.parse(url)
        if (uri.host != site.host || (uri.scheme != "https" && uri.scheme != "http")) {
            return ExternalBrowser(url)
        }
        val path = uri.encodedPath.orEmpty().removePrefix("/")
        val apiUrl = if (path.startsWith(API_PATH)) url else url.replaceFirst(siteUrl, siteUrl + API_PATH)
        return ArticleDetail(apiUrl, target.referrer)
    }

    companion object {
        const val SITE_URL = "https://www.norrazo.de/"
        const val API_PATH = "api2u/"
    }
}
