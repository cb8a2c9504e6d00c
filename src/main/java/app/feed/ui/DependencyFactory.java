/*
 * Produces a Flow for the feed view model when invoked; the kind fixed at construction picks which
 * one, and the invoke argument is never read. Kind 0 builds a combined flow from the bookmark
 * state handler's preference stream, a mapped stream of its cache changes and a list transform.
 * Every other kind returns the navigation repository's flow as is.
 */
package app.feed.ui;

import app.bookmark.sync.BookmarkStateHandler;
import app.bookmark.sync.ListTransformLambda;
import app.bookmark.sync.SyncActionLambda;
import app.flow2.CombinedFlow;
import velvevio.MergedFlow;
import kotlinx.coroutines.flow.Flow;
import flows.FlowKt;
import kotlin.jvm.functions.Function1;

public final class DependencyFactory implements Function1 {
    public final FeedViewModel component;
    public final int kind;

    public DependencyFactory(FeedViewModel feedViewModel, int i) {
        this.kind = i;
        this.component = feedViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                FeedViewModel feedViewModel = this.component;
                BookmarkStateHandler bookmarkStateHandler = feedViewModel.repository.bookmarkState;
                Flow flow = bookmarkStateHandler.prefs.observe();
                // The mapping lambda here and the transform on the next line both get the same
                // handler, so all three inputs to the combined flow read one bookmark state.
                MergedFlow merged = FlowKt.mapLatest(bookmarkStateHandler.cache.changes(), new SyncActionLambda(2, null, bookmarkStateHandler));
                ListTransformLambda listTransformLambda = new ListTransformLambda(1, null, bookmarkStateHandler);
                return new CombinedFlow(flow, merged, listTransformLambda);
            default:
                return this.component.navRepository.flow();
        }
    }
}
