/*
 * Deletes a stored bookmark by id through the bookmarks DAO, reached via the StateHolder's
 * repository, and follows the Kotlin suspend convention of returning either the suspension marker
 * or Unit.
 */
package app.bookmark2;

import app.flow.collect.StateHolder;

import kotlin.Unit;

import bookmark.database.BookmarksDao_Impl;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TeaserBookmarkDeleter {
    public final StateHolder dataSource;

    /**
     * Both switch arms store the same holder, so discriminator does not change the result.
     */
    public TeaserBookmarkDeleter(StateHolder stateHolder, int discriminator) {
        stateHolder.getClass();
        switch (discriminator) {
            case 1:
                this.dataSource = stateHolder;
                return;
            default:
                this.dataSource = stateHolder;
                return;
        }
    }

    /**
     * If the DAO call suspends, COROUTINE_SUSPENDED is passed up so the continuation resumes
     * later; any other result is replaced by Unit.
     */
    public Object deleteBookmark(String id, Continuation<? super Unit> continuation) {
        Object result = ((BookmarksDao_Impl) this.dataSource.store.database.bookmarksDao()).deleteBookmarkById(id, continuation);
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (result != coroutineSingletons) {
            result = unit;
        }
        return result == coroutineSingletons ? result : unit;
    }
}
