package app.audioprogress.dao;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.SQLite;

import androidx.sqlite.SQLiteConnection;

import de.norrazo.functionality.audio.progress.database.data.database.AudioProgressDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class AudioProgressOpenDelegate extends RoomOpenDelegate {
   public final AudioProgressDatabase_Impl database;

   public AudioProgressOpenDelegate(AudioProgressDatabase_Impl database) {
      // Schema version 2. The first hash must equal the one written to room_master_table in
      // createAllTables.
      super(2, "64cec327974c51c172ee26a35822d256", "e1c80692b8652ad7e3906603062a0587");
      this.database = database;
   }

   public final void createAllTables(SQLiteConnection connection) {
      connection.getClass();
      // The column list, types and nullability must stay in step with onValidateSchema and with
      // the insert adapter's column order.
      SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `AudioProgressDbItem` (`id` TEXT NOT NULL, `audioUrl` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `title` TEXT NOT NULL, `progress` TEXT NOT NULL, `playbackItemType` TEXT NOT NULL, `lastListenedTimestamp` INTEGER NOT NULL, `tracking` TEXT, PRIMARY KEY(`id`))");
      SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      // OR REPLACE keeps exactly one row with this fixed id, holding the identity hash passed to
      // super.
      SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '64cec327974c51c172ee26a35822d256')");
   }

   public final void dropAllTables(SQLiteConnection connection) {
      connection.getClass();
      SQLite.execSQL(connection, "DROP TABLE IF EXISTS `AudioProgressDbItem`");
   }

   public final void onCreate(SQLiteConnection connection) {
      connection.getClass();
   }

   public final void onOpen(SQLiteConnection connection) {
      connection.getClass();
      // Runs on every open so the Flow queries on AudioProgressDbItem are notified of table
      // changes.
      this.database.internalInitInvalidationTracker(connection);
   }

   public final void onPostMigrate(SQLiteConnection connection) {
      connection.getClass();
   }

   public final void onPreMigrate(SQLiteConnection connection) {
      connection.getClass();
      // Triggers are removed before migrations run and their statements execute.
      DBUtil.dropFtsSyncTriggers(connection);
   }

   public final ValidationResult onValidateSchema(SQLiteConnection connection) {
      connection.getClass();
      Map columns = new LinkedHashMap();
      // The column arguments are name, type, NOT NULL, primary key position (1 for id, 0 for the
      // rest), default and creation source.
      columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, (String)null, 1));
      columns.put("audioUrl", new TableInfo.Column("audioUrl", "TEXT", true, 0, (String)null, 1));
      columns.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", true, 0, (String)null, 1));
      columns.put("title", new TableInfo.Column("title", "TEXT", true, 0, (String)null, 1));
      columns.put("progress", new TableInfo.Column("progress", "TEXT", true, 0, (String)null, 1));
      columns.put("playbackItemType", new TableInfo.Column("playbackItemType", "TEXT", true, 0, (String)null, 1));
      columns.put("lastListenedTimestamp", new TableInfo.Column("lastListenedTimestamp", "INTEGER", true, 0, (String)null, 1));
      columns.put("tracking", new TableInfo.Column("tracking", "TEXT", false, 0, (String)null, 1));
      Set foreignKeys = new LinkedHashSet();
      Set indices = new LinkedHashSet();
      TableInfo expected = new TableInfo("AudioProgressDbItem", columns, foreignKeys, indices);
      TableInfo found = TableInfo.Companion.read(connection, "AudioProgressDbItem");
      // Any difference in columns, keys or indices fails validation. The message lists both
      // expected and found so the mismatch can be seen.
      return !expected.equals(found) ? new ValidationResult(false, "AudioProgressDbItem(de.norrazo.functionality.audio.progress.database.data.database.AudioProgressDbItem).\n Expected:\n" + expected + "\n Found:\n" + found) : new ValidationResult(true, (String)null);
   }
}
