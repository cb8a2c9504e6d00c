package distribution

/**
 * Holds how the feed's stories are split into sections; the feed state builder fills it once.
 * The kind tells the holders apart.
 */
class ArticleDistributor(@JvmField val kind: Int) {
    @JvmField
    var value: Any? = null
}
