/*
 * Article block holding only a broadcast reference text, printed as BroadcastReference.
 */
package gallery

data class BroadcastReferenceBlock(val text: String) : ArticleBlock {
    override fun toString(): String = "BroadcastReference(text=$text)"
}
