/*
 * Embed block pairing a LinkType service with the URL to embed, printed as HtmlEmbed.
 */
package gallery

import app.media2.LinkType

data class HtmlEmbedBlock(
    val service: LinkType,
    val url:String) : ArticleBlock {
    override fun toString(): String = "HtmlEmbed(service=$service, url=$url)"
}
