/*
 * Checks on the main thread that the pending set is empty, and throws an error built from the
 * first leftover entry if it is not. Off the main thread it reports an illegal state through
 * Logger2 and returns without looking at the set.
 */
package app.teaser3;

import android.os.Looper;

import cache.CachedValueFactory;

import logging.Logger2;

import mediarouter.MediaRouterState;

import java.util.HashSet;
import java.util.Iterator;

public final class MainThreadGuard {
    public final HashSet pending = new HashSet<>();

    public final void assertEmptyOnMainThread() {
        // The main thread is looked up once and cached in the shared MediaRouterState field, so
        // later calls only compare threads.
        if (MediaRouterState.mainThread == null) {
            MediaRouterState.mainThread = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != MediaRouterState.mainThread) {
            Logger2.illegalState("Must be called on the Main thread.");
            return;
        }
        Iterator it = this.pending.iterator();
        if (it.hasNext()) {
            throw CachedValueFactory.nextError(it);
        }
    }
}
