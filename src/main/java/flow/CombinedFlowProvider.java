/*
 * Assembles a CombinedFlow from three parts. The first is the flow returned by f5_2.J when given a
 * ConfigSource and a SuspendingLoader over the held StateHolder. The second is the repository's
 * flow of all bookmarks, and the third is a new BookmarkStatusMapper. Each buildFlow call makes
 * fresh config, loader and mapper objects, and separate calls share only the two held sources.
 */
package flow;

import app.bookmark.BookmarkStatusMapper;
import app.bookmarks.BookmarkRepository;
import com.google.android.gms.internal.measurement.f5_2;
import config.LoadConfig;
import app.flow2.CombinedFlow;
import app.holder4.StateHolder;
import app.holder4.SuspendingLoader;
import kotlinx.coroutines.flow.Flow;
import source.ConfigSource;

public final class CombinedFlowProvider {
    public final StateHolder primarySource;
    public final BookmarkRepository secondarySource;

    /**
     * Calling getClass on each argument throws NullPointerException for null, so construction
     * fails before any field is set.
     */
    public CombinedFlowProvider(StateHolder stateHolder, BookmarkRepository bookmarkRepository) {
        stateHolder.getClass();
        bookmarkRepository.getClass();
        this.primarySource = stateHolder;
        this.secondarySource = bookmarkRepository;
    }

    public final CombinedFlow buildFlow() {
        StateHolder stateHolder = this.primarySource;
        stateHolder.getClass();

        LoadConfig loadConfig = new LoadConfig(2, null, 28);
        SuspendingLoader loader = new SuspendingLoader(stateHolder, null, 1);
        Flow primaryFlow = f5_2.J(new ConfigSource(loadConfig), loader);
        Flow allBookmarks = this.secondarySource.allBookmarks();
        BookmarkStatusMapper bookmarkStatusMapper = new BookmarkStatusMapper(3, null, 3);

        return new CombinedFlow(primaryFlow, allBookmarks, bookmarkStatusMapper);
    }
}
