package callbacks

import io.TopicItemEvent

/**
 * The home pager's page count ([kind] 10 and 11: the expanded and compact home screens): one page
 * per home tab, top news, for me and newest, the start destinations that the settings offer.
 */
@Suppress("UNUSED_PARAMETER")
class PageCount(kind: Int) : () -> Int {
    override fun invoke(): Int = TopicItemEvent.entries.size
}
