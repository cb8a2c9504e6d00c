/*
 * Infobox block where only the text is required; the image and title may be null.
 */
package gallery

import de.norrazo.functionality.common.entities.TeaserImage

data class InfoboxBlock(
    val image: TeaserImage?,
    val text:String,
    val title:String?) : ArticleBlock {
    override fun toString(): String = "Infobox(image=$image, text=$text, title=$title)"
}
