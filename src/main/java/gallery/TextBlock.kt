/*
 * Plain paragraph block holding one text string, printed as Text.
 */
package gallery

data class TextBlock(val text:String) : ArticleBlock {
    override fun toString(): String = "Text(text=$text)"
}
