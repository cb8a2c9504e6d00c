package network.call

import app.bookmark.ModelHolder
import app.teaser.flow.TopNewsPreferences

/*
 * The kinds of the R8-merged RealCall.java that the app constructs, as it holds them: the holders
 * of the top news preferences, of the podcast model holder and of the bookmark sync (the last one
 * through the constructor that takes any object, which stores it the same way). RealCall.java's
 * other kinds copy library internals (OkHttp's route finder and response callback, RecyclerView's
 * bounds check, a settable future's callbacks, a worker pool and a main-thread handler) that no app
 * file builds; its loadBookmarks, for the bookmark sync, is called by nothing.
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
}
