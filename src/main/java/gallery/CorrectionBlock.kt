/*
 * Article block carrying a correction notice text, printed by toString as Correction.
 */
package gallery

data class CorrectionBlock(val text:String) : ArticleBlock {
    override fun toString(): String = "Correction(text=$text)"
}
