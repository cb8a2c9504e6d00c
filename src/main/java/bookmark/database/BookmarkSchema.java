/*
 * Holds one shared AudioProgressMigration built from the arguments 1, 2 and 1.
 */
package bookmark.database;

import app.audioprogress.dao.AudioProgressMigration;

public abstract class BookmarkSchema {
    public static final AudioProgressMigration SCHEMA_VERSION = new AudioProgressMigration(1, 2, 1);
}
