package bookmark.database;

/**
 * Companion of BookmarksDao_Impl; the DAO needs no type converter that the builder must provide.
 */
public final class BookmarksDaoImplCompanion {
}
