package app.flows

import app.bookmark.sync.BookmarkStateHandler

/*
 * The merged holder of the bookmark state handler as the app constructs it (variant 1, the
 * feed view model's navRepository, built by the component), as FlowFactory.java holds it. Its
 * two createFlow bodies, which no caller runs, build on copies of the coroutine library's
 * internals (app/di/RefreshCoroutine, the glance suspend helpers) and are not held here.
 */
/**
 * Holds the bookmark state handler; every [variant] stores the same dependency.
 */
class FlowFactory(
    @JvmField val deps: BookmarkStateHandler,
    @Suppress("UNUSED_PARAMETER") variant: Int,
)
