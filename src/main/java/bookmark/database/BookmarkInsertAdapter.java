/*
 * Binds a Bookmark's fields to the ten placeholders of an insert-or-replace statement, running the
 * date and details fields through BookmarkConverters first.
 */
package bookmark.database;

import androidx.room.EntityInsertAdapter;

import androidx.sqlite.SQLiteStatement;

import de.norrazo.functionality.article.bookmark.database.Bookmark;

import java.util.Date;

public final class BookmarkInsertAdapter extends EntityInsertAdapter {
    /**
     * Indexes 1 to 10 follow the column order in createQuery; nullable values (date, imageUrl,
     * imageDescription, shareUrl) get an explicit bindNull, while other text fields are bound
     * directly.
     */
    @Override
    public final void bind(SQLiteStatement sqlStatement, Object obj) {
        Bookmark bookmark = (Bookmark) obj;
        sqlStatement.getClass();
        bookmark.getClass();
        sqlStatement.bindText(1, bookmark.externalId);
        sqlStatement.bindText(2, bookmark.sophoraId);
        Date date = bookmark.date;
        BookmarkConverters converters = BookmarkConverters.INSTANCE;
        // A null date yields null here, so the date column stores SQL NULL.
        Long l = converters.fromDate(date);
        if (l == null) {
            sqlStatement.bindNull(3);
        } else {
            sqlStatement.bindLong(3, l.longValue());
        }
        sqlStatement.bindText(4, bookmark.title);
        String str = bookmark.imageUrl;
        if (str == null) {
            sqlStatement.bindNull(5);
        } else {
            sqlStatement.bindText(5, str);
        }
        String str2 = bookmark.imageDescription;
        if (str2 == null) {
            sqlStatement.bindNull(6);
        } else {
            sqlStatement.bindText(6, str2);
        }
        sqlStatement.bindText(7, bookmark.detailUrl);
        String str3 = bookmark.shareUrl;
        if (str3 == null) {
            sqlStatement.bindNull(8);
        } else {
            sqlStatement.bindText(8, str3);
        }
        sqlStatement.bindLong(9, bookmark.bookmarkedTimestamp);
        // Details are stored as JSON text; a serialization failure binds an empty string instead.
        String str4 = converters.fromBookmarkDetails(bookmark.details);
        sqlStatement.bindText(10, str4);
    }

    @Override
    public final String createQuery() {
        // externalId is the table's primary key, so inserting a bookmark with an existing
        // externalId replaces that row.
        return "INSERT OR REPLACE INTO `Bookmark` (`externalId`,`sophoraId`,`date`,`title`,`imageUrl`,`imageDescription`,`detailUrl`,`shareUrl`,`bookmarkedTimestamp`,`details`) VALUES (?,?,?,?,?,?,?,?,?,?)";
    }
}
