package app.setup

/** Helpers that set up the teaser and video pagers' data. */
object TeaserPagerSetup {
    /** An immutable list holding just [item]. */
    @JvmStatic
    fun <T> singleItemList(item: T): List<T> = listOf(item)
}
