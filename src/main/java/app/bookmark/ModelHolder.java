/*
 * Pairs a Batch with a BookmarkRepository in two public final fields and refuses null for either.
 */
package app.bookmark;

import app.batch.Batch;
import app.bookmarks.BookmarkRepository;

public final class ModelHolder {

    public final Batch repository;
    public final BookmarkRepository config;

    public ModelHolder(Batch repository, BookmarkRepository config) {
        // getClass() throws for a null argument before any field is assigned.
        repository.getClass();
        config.getClass();
        this.repository = repository;
        this.config = config;
    }
}
