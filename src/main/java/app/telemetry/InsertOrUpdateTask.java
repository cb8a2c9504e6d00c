/*
 * Writes one row into one of three tables held by a shared DatabaseHelper, either inserting it or
 * updating the row with a given ID, as a Callable that always returns null. The constructor
 * captures the column values and the target. call() validates the table index, opens the database
 * and fills a ContentValues, then picks insert or update by the sign of recordId. A successful
 * insert increments the store's cached count for that table, while updates leave the counts alone.
 * Once obtained, the database is closed on every path, including early returns and exceptions.
 */
package app.telemetry;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.Callable;

public final class InsertOrUpdateTask implements Callable {
    public final long timestamp;
    public final int processor;
    public final String data;
    public final String request;
    public final String userAgent;
    public final int tableIndex;
    public final int message;
    /**
     * A negative value selects insert; zero or a positive value names the ID of the row to update.
     */
    public final long recordId;
    public final DatabaseHelper store;

    public InsertOrUpdateTask(DatabaseHelper store, int tableIndex, int message, long timestamp, int processor, String data, String request, String userAgent, long recordId) {
        this.store = store;
        this.tableIndex = tableIndex;
        this.message = message;
        this.timestamp = timestamp;
        this.processor = processor;
        this.data = data;
        this.request = request;
        this.userAgent = userAgent;
        this.recordId = recordId;
    }

    @Override
    public final Object call() {
        String tableName;
        // Indexes outside 0 to 2 are logged, and the method returns before any database work.
        if (this.tableIndex != 0 && this.tableIndex != 1 && this.tableIndex != 2) {
            this.store.logger.logWithCode(13, 'E', "Unknow table index (%s)", this.tableIndex);
            return null;
        }

        SQLiteDatabase db = null;
        try {
            db = this.store.openDatabase();
            if (null != db) {
                ContentValues values = new ContentValues();
                values.put("MESSAGE", this.message);
                values.put("TIMESTAMP", this.timestamp);
                values.put("PROCESSOR", this.processor);
                values.put("DATA", this.data);
                values.put("REQUEST", this.request);
                values.put("USER_AGENT", this.userAgent);

                // A negative record id means a new row is inserted instead of updating an existing one
                if (this.recordId < 0) {
                    String additionalInfo = "";

                    tableName = DatabaseHelper.TABLE_NAMES[this.tableIndex];
                    // insert returns -1 on failure; the early return skips the count increment,
                    // and the finally block still closes the database.
                    if (db.insert(tableName, (String) null, values) < 0) {
                        this.store.logger.logWithCode(13, 'E', "Insert execution on table (%s) failed. Values(%s)", DatabaseHelper.TABLE_NAMES[this.tableIndex], values.toString());
                        return null;
                    }

                    // Only table 0 adds a description of the message code to the success log,
                    // built by DatabaseHelper.describeMessage from the store and the message
                    // value.
                    switch (this.tableIndex) {
                        case 0:
                            this.store.firstTableCount++;
                            additionalInfo = " - ".concat(DatabaseHelper.describeMessage(this.store, this.message));
                            break;
                        case 1:
                            this.store.secondTableCount++;
                            break;
                        case 2:
                            this.store.thirdTableCount++;
                            break;
                    }

                    this.store.logger.log('D', "Inserted record successfully into table(%s)%s", DatabaseHelper.TABLE_NAMES[this.tableIndex], additionalInfo);
                } else {
                    String[] whereArgs = new String[]{String.valueOf(this.recordId)};
                    String whereClause = "ID = ?";
                    tableName = DatabaseHelper.TABLE_NAMES[this.tableIndex];

                    // Zero affected rows, as when no row has that ID, is logged as a failure; no
                    // row is inserted in its place.
                    int affected = db.update(tableName, values, whereClause, whereArgs);
                    if (affected <= 0) {
                        this.store.logger.logWithCode(13, 'E', "Update on table (%s) failed. Values(%s)", DatabaseHelper.TABLE_NAMES[this.tableIndex], values);
                    } else {
                        this.store.logger.log('D', "Updated record successfully into table(%s) whereClause(%s)", DatabaseHelper.TABLE_NAMES[this.tableIndex], whereClause);
                    }
                }
            } else {
                this.store.logger.log('W', "Update record failed due to un availability of writable database !");
            }
        } catch (Exception e) {
            Logger2 logger = this.store.logger;
            logger.logException(e, 13, "Failed to update records on table (%s)", DatabaseHelper.TABLE_NAMES[this.tableIndex]);
        } finally {
            // This also runs after the early return in the insert path, so a database obtained at
            // the start is closed on every exit.
            if (null != db) {
                db.close();
            }

        }

        return null;
    }
}
