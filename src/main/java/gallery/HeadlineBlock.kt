/*
 * Article block for one headline string; toString drops the Block suffix.
 */
package gallery

data class HeadlineBlock(val text:String) : ArticleBlock {
    override fun toString(): String = "Headline(text=$text)"
}
