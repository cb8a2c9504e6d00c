package network.call

import app.bookmark.ModelHolder
import app.mapping.BookmarkSync
import app.mapping.SuspendCallable
import app.resource.ArticleFlagLinked
import app.source.observe
import app.teaser.flow.TopNewsMapper
import app.teaser.flow.TopNewsPreferences
import app.ui.FlowLambda
import com.google.android.gms.internal.measurement.f5_2
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest
import vw.m_2

/*
 * The kinds of the merged RealCall.java that the app constructs, as it holds them: the holders
 * of the top news preferences, of the podcast model holder and of the bookmark sync (the last one
 * through the constructor that takes any object, which stores it the same way). RealCall.java's
 * other kinds copy library internals (OkHttp's route finder and response callback, RecyclerView's
 * bounds check, a settable future's callbacks, a worker pool and a main-thread handler) that no app
 * file builds. Its loadBookmarks, for the bookmark sync, stands here too.
 */
/**
 * Each constructor stores a different kind of object in target, and each reader casts it to the
 * type it needs.
 */
class RealCall {
    @JvmField
    val target: Any?

    constructor(topNewsPreferences: TopNewsPreferences) {
        this.target = topNewsPreferences
    }

    constructor(modelHolder: ModelHolder) {
        this.target = modelHolder
    }

    constructor(obj: Any?) {
        this.target = obj
    }

    /**
     * The home page's states. Unless a reload is forced, a cached last state is marked anew with
     * the bookmarks on each change of the source instead of being rebuilt from the store;
     * otherwise the page is fetched from the store, mapped to TopNews and joined with the
     * bookmarks (SuspendCallable kind 0).
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun loadBookmarks(forceReload: Boolean): Flow<Any?> {
        val bookmarkSync = target as BookmarkSync
        if (!forceReload) {
            val articleFlagRef = bookmarkSync.lastState
            if (articleFlagRef != null) {
                val flow = bookmarkSync.source.observe()
                // PodcastSuspendLambda kind 1, which RealCall.java builds and no file holds: a
                // loaded page takes the new bookmarks, any other state stays as it was.
                return flow.mapLatest { bookmarks ->
                    if (articleFlagRef is ArticleFlagLinked<*>) BookmarkSync.markBookmarked(bookmarkSync, articleFlagRef, bookmarks as List<*>) else articleFlagRef
                }
            }
        }
        val resultWrapper = bookmarkSync.store
        val topNewsMapper = TopNewsMapper(2, null, 0)
        val flowLambda = FlowLambda(resultWrapper, null, 7)
        return m_2.y(f5_2.J(flowOf(topNewsMapper), flowLambda), SuspendCallable(null, bookmarkSync, 0))
    }
}
