package app.feed.ui

import android.content.Context
import app.audio.model.AudioNewsItem
import app.home2.ResetProgress
import app.home2.ToggleCommutePlaylistBookmark
import app.podcast.Bookmark
import app.podcast.Share
import app.article.ui.shareLink
import app.podcast.ResetProgress as ResetAction

/**
 * The menu of a commute playlist row ([kind] 1, app.ui.teaser.ArticleHeaderContent): bookmark
 * toggles the [item]'s bookmark and reset resets its progress, both through [callback]; share
 * opens a plain-text share chooser of its link from [context].
 */
class ItemClickHandler(
    @JvmField val callback: Function1<Any?, Any?>,
    @JvmField val item: AudioNewsItem,
    @JvmField val context: Context,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(action: Any?): Any? {
        when (action) {
            is Bookmark -> callback.invoke(ToggleCommutePlaylistBookmark(item))
            is ResetAction -> callback.invoke(ResetProgress(action.itemId))
            is Share -> action.content?.let { shareLink(context, it) }
        }
        return Unit
    }
}
