/*
 * Reads every stored favorite from the older favorites database. getAll runs one query on the
 * FAVORITE_NEWS table and resolves the three column indexes once. It then walks the cursor and
 * builds one OldDBFavorite per row, keeping SQL NULLs as Java nulls. The cursor and the pooled
 * query statement are released in a finally block whether or not reading succeeds.
 */
package de.norrazo.feature.migration.appv2.favorites;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;

public final class FavoritesDao_Impl implements FavoritesDao {
  /**
   * Declared as a RoomDatabase, though the constructor only accepts an OldFavoritesDatabase.
   */
  public final RoomDatabase __db;

  public FavoritesDao_Impl(OldFavoritesDatabase __db) {
    this.__db = __db;
  }

  @Override
  public final ArrayList<OldDBFavorite> getAll() {
    final String _sql = "SELECT * FROM FAVORITE_NEWS";
    // 0 is the number of bind arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room rejects this blocking read when it runs inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws if a column is absent, so a table with a different schema fails before any row is
      // read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfMExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "M_EXTERNAL_ID");
      final int _cursorIndexOfMNewsString = CursorUtil.getColumnIndexOrThrow(_cursor, "M_NEWS_STRING");
      // Sized to the row count; an empty table gives an empty list, never null.
      final ArrayList<OldDBFavorite> _result = new ArrayList<OldDBFavorite>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OldDBFavorite _item;
        final Long _tmpId;
        // Checked first so a NULL id becomes a null Long instead of whatever getLong returns for
        // NULL.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final String _tmpMExternalId;
        if (_cursor.isNull(_cursorIndexOfMExternalId)) {
          _tmpMExternalId = null;
        } else {
          _tmpMExternalId = _cursor.getString(_cursorIndexOfMExternalId);
        }
        final String _tmpMNewsString;
        if (_cursor.isNull(_cursorIndexOfMNewsString)) {
          _tmpMNewsString = null;
        } else {
          _tmpMNewsString = _cursor.getString(_cursorIndexOfMNewsString);
        }
        _item = new OldDBFavorite(_tmpId,_tmpMExternalId,_tmpMNewsString);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if a column lookup throws, so neither the cursor nor the pooled statement is
      // left open.
      _cursor.close();
      _statement.release();
    }
  }
}
