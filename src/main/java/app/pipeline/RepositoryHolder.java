/*
 * Holds the search and bookmark collaborators and owns a coroutine scope built from the given
 * dispatcher.
 */
package app.pipeline;

import app.bookmarks.BookmarkRepository;
import app.emit.SearchStore;
import search.api.SearchApi;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.CoroutineDispatcher;

public final class RepositoryHolder {
    public final SearchApi store;
    public final SearchStore mapper;
    public final BookmarkRepository client;
    public final CoroutineScope scope;

    public RepositoryHolder(SearchApi store, SearchStore mapper, BookmarkRepository client, CoroutineDispatcher scope) {
        this.store = store;
        this.mapper = mapper;
        this.client = client;
        // SupervisorJob keeps one failing child coroutine from cancelling its siblings in this
        // scope.
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(scope));
    }
}
