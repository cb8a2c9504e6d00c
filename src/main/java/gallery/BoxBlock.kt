/*
 * Article box with a required title and text plus an optional image, link, subtitle and top
 * medium, printed as Box.
 */
package gallery

import app.media2.TopMedium
import de.norrazo.functionality.common.entities.TeaserImage

data class BoxBlock(
    val image: TeaserImage?,
    val link:String?,
    val subtitle:String?,
    val text:String,
    val title:String,
    val topMedium:TopMedium?) : ArticleBlock {
    override fun toString(): String =
        "Box(image=$image, link=$link, subtitle=$subtitle, text=$text, title=$title, topMedium=$topMedium)"
}
