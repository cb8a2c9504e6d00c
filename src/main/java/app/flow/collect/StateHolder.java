package app.flow.collect;

import app.bookmarks.BookmarkRepository;
import app.ui.ValueMapper;

public final class StateHolder {
    public final kotlinx.serialization.json.Json state;
    public final BookmarkRepository store;

    public StateHolder(BookmarkRepository bookmarkRepository) {
        this.store = bookmarkRepository;
        // Each holder gets its own Json, configured by a new ValueMapper(16).
        this.state = kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, new ValueMapper(16));
    }
}
