package bookmark.database;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.SQLiteConnection;

import androidx.sqlite.SQLite;

import de.norrazo.functionality.article.bookmark.database.BookmarksDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Creates, validates and drops the Bookmark table for Room. Version and hash must stay in step
 * with the table definition.
 */
public final class BookmarksDatabaseOpenDelegate extends RoomOpenDelegate {
    public final BookmarksDatabase_Impl database;

    public BookmarksDatabaseOpenDelegate(BookmarksDatabase_Impl bookmarksDatabase_Impl) {
        // Schema version is 2. The first hash must equal the one written to room_master_table in
        // createAllTables, or Room refuses to open the database.
        super(2, "86ca8ba5e879c403dbe0bf9d2a54cea2", "545ec3dc7e15c82e42435e05aec149c8");
        this.database = bookmarksDatabase_Impl;
    }

    @Override
    public final void createAllTables(SQLiteConnection sqlConnection) {
        sqlConnection.getClass();
        // Column types and nullability here must match onValidateSchema exactly, or validation
        // fails on the next open.
        SQLite.execSQL(sqlConnection, "CREATE TABLE IF NOT EXISTS `Bookmark` (`externalId` TEXT NOT NULL, `sophoraId` TEXT NOT NULL, `date` INTEGER, `title` TEXT NOT NULL, `imageUrl` TEXT, `imageDescription` TEXT, `detailUrl` TEXT NOT NULL, `shareUrl` TEXT, `bookmarkedTimestamp` INTEGER NOT NULL, `details` TEXT NOT NULL, PRIMARY KEY(`externalId`))");
        SQLite.execSQL(sqlConnection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(sqlConnection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '86ca8ba5e879c403dbe0bf9d2a54cea2')");
    }

    @Override
    public final void dropAllTables(SQLiteConnection sqlConnection) {
        sqlConnection.getClass();
        // Only the Bookmark table is dropped, so room_master_table survives a destructive reset.
        SQLite.execSQL(sqlConnection, "DROP TABLE IF EXISTS `Bookmark`");
    }

    @Override
    public final void onCreate(SQLiteConnection sqlConnection) {
        sqlConnection.getClass();
    }

    @Override
    public final void onOpen(SQLiteConnection sqlConnection) {
        sqlConnection.getClass();
        // Needed so table changes reach the flows returned by the DAO.
        this.database.internalInitInvalidationTracker(sqlConnection);
    }

    @Override
    public final void onPostMigrate(SQLiteConnection sqlConnection) {
        sqlConnection.getClass();
    }

    @Override
    public final void onPreMigrate(SQLiteConnection sqlConnection) {
        sqlConnection.getClass();
        // Drops FTS sync triggers before a migration changes the tables.
        DBUtil.dropFtsSyncTriggers(sqlConnection);
    }

    @Override
    public final RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection sqlConnection) {
        sqlConnection.getClass();
        // Expected layout. Arguments are name, type, not-null, primary-key position (1 only for
        // externalId), default and origin.
        Map linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("externalId", new TableInfo.Column("externalId", "TEXT", true, 1, null, 1));
        linkedHashMap.put("sophoraId", new TableInfo.Column("sophoraId", "TEXT", true, 0, null, 1));
        linkedHashMap.put("date", new TableInfo.Column("date", "INTEGER", false, 0, null, 1));
        linkedHashMap.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        linkedHashMap.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        linkedHashMap.put("imageDescription", new TableInfo.Column("imageDescription", "TEXT", false, 0, null, 1));
        linkedHashMap.put("detailUrl", new TableInfo.Column("detailUrl", "TEXT", true, 0, null, 1));
        linkedHashMap.put("shareUrl", new TableInfo.Column("shareUrl", "TEXT", false, 0, null, 1));
        linkedHashMap.put("bookmarkedTimestamp", new TableInfo.Column("bookmarkedTimestamp", "INTEGER", true, 0, null, 1));
        linkedHashMap.put("details", new TableInfo.Column("details", "TEXT", true, 0, null, 1));
        Set linkedHashSet = new LinkedHashSet();
        Set linkedHashSet2 = new LinkedHashSet();
        TableInfo tableInfo = new TableInfo("Bookmark", linkedHashMap, linkedHashSet, linkedHashSet2);
        TableInfo read = TableInfo.Companion.read(sqlConnection, "Bookmark");
        // Any difference from the table on disk fails the open and reports both layouts.
        if (!tableInfo.equals(read)) {
            return new RoomOpenDelegate.ValidationResult(false, "Bookmark(de.norrazo.functionality.article.bookmark.database.Bookmark).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
        }
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
