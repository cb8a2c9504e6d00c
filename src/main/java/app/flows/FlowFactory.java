/*
 * Builds CombinedFlow instances from the BookmarkStateHandler stored at construction. Each build
 * pairs the handler's preference flow with a cache flow run through transformLatest, so a new
 * cache emission cancels the transform still running for the previous one. The no-argument form
 * watches the whole cache through observeAll. The keyed form watches only observeChanges and
 * carries the key into its transform.
 */
package app.flows;

import app.bookmark.sync.BookmarkStateHandler;
import app.bookmark.sync.ListTransformLambda;
import app.bookmark.sync.PipelineTransformLambda;
import app.bookmark.sync.SyncActionLambda;
import app.di.RefreshCoroutine;
import app.flow2.CombinedFlow;

import glance.appwidget.suspend.v_2;

import kotlinx.coroutines.flow.Flow;
import vw.v0_2;

import ww.j_2;
import kotlinx.coroutines.flow.FlowKt;

public final class FlowFactory {
    public final BookmarkStateHandler deps;

    public FlowFactory(BookmarkStateHandler bookmarkStateHandler, int variant) {
        bookmarkStateHandler.getClass();
        // every variant stores the same dependency
        switch (variant) {
            case 1:
                this.deps = bookmarkStateHandler;
                return;
            case 2:
                this.deps = bookmarkStateHandler;
                return;
            default:
                this.deps = bookmarkStateHandler;
                return;
        }
    }

    public CombinedFlow createFlow() {
        BookmarkStateHandler bookmarkStateHandler = this.deps;
        Flow prefsFlow = bookmarkStateHandler.prefs.observe();
        j_2 transformed = FlowKt.transformLatest(bookmarkStateHandler.cache.observeAll(), new SyncActionLambda(3, null, bookmarkStateHandler));
        return new CombinedFlow(prefsFlow, transformed, new ListTransformLambda(2, null, bookmarkStateHandler));
    }

    public CombinedFlow createFlow(String key) {
        BookmarkStateHandler bookmarkStateHandler = this.deps;
        Flow prefsFlow = bookmarkStateHandler.prefs.observe();
        // Unlike createFlow(), the key reaches the transform through RefreshCoroutine, and the
        // transformed flow is passed together with the handler's scope to v_2.b before it is
        // combined.
        v0_2 shared = v_2.b(FlowKt.transformLatest(bookmarkStateHandler.cache.observeChanges(), new RefreshCoroutine(null, bookmarkStateHandler, key, 2)), bookmarkStateHandler.scope);
        return new CombinedFlow(prefsFlow, shared, new PipelineTransformLambda(1, null, bookmarkStateHandler));
    }
}
