/*
 * Applies schema migrations chosen by migrationCase, a number fixed at construction beside the
 * version range. Case 0 goes through the SQLiteConnection overload and adds the nullable tracking
 * column to AudioProgressDbItem. Cases 1 to 8 go through the SupportSQLiteDatabase overload and
 * change the Bookmark, workspec, worktag and related tables. A case that an overload does not
 * handle is passed to the base Migration method.
 */
package app.audioprogress.dao;

import androidx.room.migration.Migration;

import androidx.sqlite.SQLite;

import androidx.sqlite.SQLiteConnection;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AudioProgressMigration extends Migration {
   public final int migrationCase;

   public AudioProgressMigration(int startVersion, int endVersion, int migrationCase) {
      super(startVersion, endVersion);
      this.migrationCase = migrationCase;
   }

   public void migrate(SupportSQLiteDatabase database) {
      switch (this.migrationCase) {
         case 1:
            database.getClass();
            // The table is rebuilt rather than altered: create Bookmark_new, copy the rows, drop
            // Bookmark, then rename. The copy must run before the drop because it reads the old
            // table.
            database.execSQL("CREATE TABLE IF NOT EXISTS Bookmark_new (\n    externalId TEXT NOT NULL,\n    sophoraId TEXT NOT NULL,\n    date INTEGER,\n    title TEXT NOT NULL,\n    imageUrl TEXT,\n    imageDescription TEXT,\n    detailUrl TEXT NOT NULL,\n    shareUrl TEXT,\n    bookmarkedTimestamp INTEGER NOT NULL,\n    details TEXT NOT NULL,\n    PRIMARY KEY(externalId)\n)");
            // Each copied row gets a NULL shareUrl, and details is built as JSON text from the old
            // topLine, description, badge, topMedium and images columns. Backslashes are doubled
            // before quotes are escaped, so the backslashes added for quotes are not doubled
            // again; for example, a topLine of a"b becomes "a\"b". A null column becomes JSON
            // null. Badge maps by substring to one of three variants, and anything else maps to
            // null.
            database.execSQL("INSERT INTO Bookmark_new (\n    externalId,\n    sophoraId,\n    date,\n    title,\n    imageUrl,\n    imageDescription,\n    detailUrl,\n    shareUrl,\n    bookmarkedTimestamp,\n    details\n)\nSELECT\n    externalId,\n    sophoraId,\n    date,\n    title,\n    imageUrl,\n    imageDescription,\n    detailUrl,\n    NULL,\n    bookmarkedTimestamp,\n    '[\"de.norrazo.functionality.article.bookmark.database.BookmarkDetails.Article\",{\"topLine\":' || \n        CASE WHEN topLine IS NULL THEN 'null' ELSE '\"' || REPLACE(REPLACE(topLine, '\\', '\\\\'), '\"', '\\\"') || '\"' END ||\n        ',\"description\":' ||\n        CASE WHEN description IS NULL THEN 'null' ELSE '\"' || REPLACE(REPLACE(description, '\\', '\\\\'), '\"', '\\\"') || '\"' END ||\n        ',\"badge\":' ||\n        CASE \n            WHEN badge IS NULL THEN 'null' \n            WHEN badge LIKE '%Audio%' THEN '[\"de.norrazo.functionality.teaser.entities.Badge.Audio\",{}]'\n            WHEN badge LIKE '%Video%' THEN '[\"de.norrazo.functionality.teaser.entities.Badge.Video\",{}]'\n            WHEN badge LIKE '%ImageGallery%' THEN '[\"de.norrazo.functionality.teaser.entities.Badge.ImageGallery\",{}]'\n            ELSE 'null'\n        END ||\n        ',\"topMedium\":' ||\n        CASE WHEN topMedium IS NULL THEN 'null' ELSE '\"' || REPLACE(REPLACE(topMedium, '\\', '\\\\'), '\"', '\\\"') || '\"' END ||\n        ',\"images\":' ||\n        CASE WHEN images IS NULL THEN 'null' ELSE '\"' || REPLACE(REPLACE(images, '\\', '\\\\'), '\"', '\\\"') || '\"' END ||\n    '}]'\nFROM Bookmark");
            database.execSQL("DROP TABLE Bookmark");
            database.execSQL("ALTER TABLE Bookmark_new RENAME TO Bookmark");
            break;
         case 2:
            database.execSQL("CREATE TABLE IF NOT EXISTS `SystemIdInfo` (`work_spec_id` TEXT NOT NULL, `system_id` INTEGER NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            // Carries each alarmInfo row over, with alarm_id renamed to system_id, before the old
            // table is dropped.
            database.execSQL("INSERT INTO SystemIdInfo(work_spec_id, system_id) SELECT work_spec_id, alarm_id AS system_id FROM alarmInfo");
            database.execSQL("DROP TABLE IF EXISTS alarmInfo");
            // Gives every workspec row a tag equal to its worker class name. OR IGNORE skips pairs
            // that already exist.
            database.execSQL("INSERT OR IGNORE INTO worktag(tag, work_spec_id) SELECT worker_class_name AS tag, id AS work_spec_id FROM workspec");
            break;
         case 3:
            // Only rows with a nonzero interval_duration, a state outside 2, 3 and 5, and a
            // schedule_requested_at of -1 are reset to 0.
            database.execSQL("UPDATE workspec SET schedule_requested_at=0 WHERE state NOT IN (2, 3, 5) AND schedule_requested_at=-1 AND interval_duration<>0");
            break;
         case 4:
            // Existing rows receive -1 in both new columns, since a NOT NULL column added by ALTER
            // TABLE needs a default.
            database.execSQL("ALTER TABLE workspec ADD COLUMN `trigger_content_update_delay` INTEGER NOT NULL DEFAULT -1");
            database.execSQL("ALTER TABLE workspec ADD COLUMN `trigger_max_content_delay` INTEGER NOT NULL DEFAULT -1");
            break;
         case 5:
            database.execSQL("CREATE TABLE IF NOT EXISTS `WorkProgress` (`work_spec_id` TEXT NOT NULL, `progress` BLOB NOT NULL, PRIMARY KEY(`work_spec_id`), FOREIGN KEY(`work_spec_id`) REFERENCES `WorkSpec`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
            break;
         case 6:
            database.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `workspec` (`period_start_time`)");
            break;
         case 7:
            database.execSQL("ALTER TABLE workspec ADD COLUMN `run_in_foreground` INTEGER NOT NULL DEFAULT 0");
            break;
         case 8:
            database.execSQL("ALTER TABLE workspec ADD COLUMN `out_of_quota_policy` INTEGER NOT NULL DEFAULT 0");
            break;
         default:
            super.migrate(database);
      }

   }

   public void migrate(SQLiteConnection connection) {
      switch (this.migrationCase) {
         case 0:
            connection.getClass();
            // The column is nullable and defaults to NULL, which matches the schema the open
            // delegate validates.
            SQLite.execSQL(connection, "ALTER TABLE `AudioProgressDbItem` ADD COLUMN `tracking` TEXT DEFAULT NULL");
            break;
         default:
            super.migrate(connection);
      }

   }
}
