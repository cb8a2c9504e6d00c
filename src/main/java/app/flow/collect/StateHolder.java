package app.flow.collect;

import app.bookmarks.BookmarkRepository;
import app.ui.ValueMapper;

public final class StateHolder {
    public final BookmarkRepository state;
    public final px.n_2 store;

    public StateHolder(BookmarkRepository bookmarkRepository) {
        this.state = bookmarkRepository;
        // Each holder gets its own store, built from a new ValueMapper(16).
        this.store = pf.b_2.d(new ValueMapper(16));
    }
}
