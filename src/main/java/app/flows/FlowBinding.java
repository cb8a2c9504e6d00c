/*
 * Keeps one BookmarkStateHandler in a final field; a null handler throws NullPointerException from
 * getClass() before any branch assigns the field.
 */
package app.flows;

import app.bookmark.sync.BookmarkStateHandler;

public final class FlowBinding {
    public final BookmarkStateHandler deps;

    public FlowBinding(BookmarkStateHandler bookmarkStateHandler, int variant) {
        bookmarkStateHandler.getClass();
        // every variant stores the same dependency
        switch (variant) {
            case 1:
                this.deps = bookmarkStateHandler;
                return;
            default:
                this.deps = bookmarkStateHandler;
                return;
        }
    }
}
