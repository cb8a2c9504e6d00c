package callbacks

import io.TopicItemEvent

/** The home pager's key of a page ([kind] 29): the home tab that the page shows. */
@Suppress("UNUSED_PARAMETER")
class PageKey(kind: Int) : (Int) -> Any {
    override fun invoke(page: Int): Any = TopicItemEvent.entries[page]
}
