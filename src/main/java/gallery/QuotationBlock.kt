/*
 * Quote block with a required quote text and an author that may be null.
 */
package gallery

data class QuotationBlock(
    val quote:String,
    val author:String?) : ArticleBlock {
    override fun toString(): String = "Quotation(quote=$quote, author=$author)"
}
