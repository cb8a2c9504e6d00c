package app.feed.ui

/**
 * The content type of a lazy list's item at an index. The lists that use it set no content type,
 * so every item has the default, null. The kind tells the lists apart.
 */
class KeyFactory(val kind: Int, val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
