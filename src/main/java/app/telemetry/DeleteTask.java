/*
 * Deletes rows from one of three tables held by a shared DatabaseHelper, as a Callable that always
 * returns null. The constructor fixes the table index and two optional bounds. call() builds a
 * WHERE clause from whichever bounds are non-negative, runs the delete and logs the outcome. It
 * then closes the database and lowers the store's cached row count for that table by the number of
 * rows removed. Argument arrays are borrowed from reusable buffers on the store rather than
 * allocated per call.
 */
package app.telemetry;

import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.Callable;

import app.menu.HashMixer;

public final class DeleteTask implements Callable {
    public final int tableIndex;
    /**
     * Inclusive upper bound on the ID column; a negative value drops this condition.
     */
    public final long maxId;
    /**
     * Exclusive upper bound on the TIMESTAMP column; a negative value drops this condition.
     */
    public final long maxTimestamp;
    public final DatabaseHelper store;

    public DeleteTask(DatabaseHelper store, int tableIndex, long maxId, long maxTimestamp) {
        this.store = store;
        this.tableIndex = tableIndex;
        this.maxId = maxId;
        this.maxTimestamp = maxTimestamp;
    }

    @Override
    public final Object call() {
        String tableName;
        // Only indexes 0 to 2 map to a table; any other value is logged and no database is opened.
        if (this.tableIndex != 0 && this.tableIndex != 1 && this.tableIndex != 2) {
            this.store.logger.logWithCode(13, 'E', HashMixer.surround(this.tableIndex, "Unknown table index (", ")"));
            return null;
        }

        SQLiteDatabase db = null;
        // Stays 0 unless the delete returns, so an exception or a missing database leaves the
        // cached counts unchanged.
        long affected = 0L;

        try {
            db = this.store.openDatabase();
            String whereClause = "";
            // Placeholder values are written into the store's reusable array, and idx counts how
            // many were filled.
            String[] whereArgs = this.store.whereArgsBuffer;
            if (null == db) {
                this.store.logger.log('W', "Delete record failed due to un availability of writable database !");
            } else {
                int idx = 0;
                if (this.maxId >= 0L) {
                    whereClause = "ID <= ?";
                    whereArgs[idx++] = String.valueOf(this.maxId);
                }

                if (this.maxTimestamp >= 0L) {
                    if (!whereClause.isEmpty()) {
                        whereClause = whereClause + " AND ";
                    }

                    whereClause = whereClause + "TIMESTAMP < ?";
                    whereArgs[idx++] = String.valueOf(this.maxTimestamp);
                }

                // With both bounds negative the clause becomes "1", which is true for every row,
                // so the whole table is emptied.
                if (whereClause.isEmpty()) {
                    whereClause = "1";
                }

                // The selection arguments must match the number of placeholders, so copy into an array of that size
                String[] finalArgs = null;
                // For example, maxId 10 and maxTimestamp -1 give idx 1, the clause "ID <= ?" and a
                // one-element array holding "10"; idx 0 leaves finalArgs null, matching a clause
                // with no placeholders.
                switch (idx) {
                    case 1:
                        finalArgs = this.store.oneArgBuffer;
                        finalArgs[0] = whereArgs[0];
                        break;
                    case 2:
                        finalArgs = this.store.twoArgsBuffer;
                        finalArgs[0] = whereArgs[0];
                        finalArgs[1] = whereArgs[1];
                        break;
                    case 3:
                        finalArgs = whereArgs;
                }

                tableName = DatabaseHelper.TABLE_NAMES[this.tableIndex];
                if ((affected = (long) db.delete(tableName, whereClause, finalArgs)) >= 0L) {
                    this.store.logger.log('D', "Deleted (%d) record(s) successfully on table(%s)", affected, DatabaseHelper.TABLE_NAMES[this.tableIndex]);
                } else {
                    this.store.logger.logWithCode(13, 'E', "Delete on table (%s) failed", DatabaseHelper.TABLE_NAMES[this.tableIndex]);
                }
            }
        } catch (RuntimeException re) {
            this.store.logger.logException(re, 13, "RuntimeException occurred. Failed to delete records on table %s", DatabaseHelper.TABLE_NAMES[this.tableIndex]);
        } catch (Exception ex) {
            this.store.logger.logException(ex, 13, "Exception occurred. Failed to delete records on table %s", DatabaseHelper.TABLE_NAMES[this.tableIndex]);
        } finally {
            if (null != db) {
                db.close();
            }

            // The cached count drops by the rows removed and is clamped at zero, so a count of 5
            // with 7 deleted becomes 0 rather than -2.
            if (affected > 0L) {
                switch (this.tableIndex) {
                    case 0:
                        this.store.firstTableCount -= affected;
                        if (this.store.firstTableCount < 0L) {
                            this.store.firstTableCount = 0L;
                        }
                        break;
                    case 1:
                        this.store.secondTableCount -= affected;
                        if (this.store.secondTableCount < 0L) {
                            this.store.secondTableCount = 0L;
                        }
                        break;
                    case 2:
                        this.store.thirdTableCount -= affected;
                        if (this.store.thirdTableCount < 0L) {
                            this.store.thirdTableCount = 0L;
                        }
                }
            }

        }

        return null;
    }
}
