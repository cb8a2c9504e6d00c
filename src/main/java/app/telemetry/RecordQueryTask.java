/*
 * Reads rows from one of the helper's tables into PendingPing objects. call checks the table index
 * and builds a SELECT with an optional ID range and an optional ORDER BY from the constructor
 * arguments. It runs the query on a readable database and maps each column to a field by the
 * column's position in DatabaseHelper.COLUMN_NAMES. The list is empty when the index is invalid,
 * the database or cursor is null, or nothing matches. After a caught exception it keeps the rows
 * read before it. The cursor and database are closed in finally.
 */
package app.telemetry;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;

public final class RecordQueryTask implements Callable
{
  public final DatabaseHelper helper;
  public final int tableIndex;
  /**
   * A negative startId or endId means that bound is left out of the WHERE clause.
   */
  public final long startId;
  public final long endId;
  /**
   * Position in DatabaseHelper.COLUMN_NAMES used for ORDER BY; the value 9 means no ordering is
   * added.
   */
  public final int orderIndex;
  public final boolean ascending;

  public RecordQueryTask(DatabaseHelper helper, int tableIndex, long startId,
      long endId, int orderIndex, boolean ascending)
  {
    this.helper = helper;
    this.tableIndex = tableIndex;
    this.startId = startId;
    this.endId = endId;
    this.orderIndex = orderIndex;
    this.ascending = ascending;
  }

  @Override
  public final Object call()
  {
    final Logger2 logger = helper.logger;
    final ArrayList<PendingPing> result = new ArrayList<PendingPing>();
    // Before start reading check we are dealing with the right table.
    // Fail if wrong index is given.
    if ((tableIndex == 0)
        || (tableIndex == 1)
        || tableIndex == 2)
    {
      SQLiteDatabase myDB = null;
      Cursor databaseCursor = null;
      try
      {
        myDB = helper.getReadableDatabase();
        if (null != myDB)
        {
          StringBuilder queryBuilder = new StringBuilder();
          // Example: startId 5 and endId -1 give "SELECT * FROM <table> WHERE ID >= 5", startId 5
          // and endId 10 give "... WHERE ID >= 5 AND ID <=10", and two negative bounds select the
          // whole table.
          if ((startId >= 0) || (endId >= 0))
          {
            if ((startId >= 0) && (endId < 0))
            {
              queryBuilder.append("SELECT * FROM ");
              queryBuilder.append(DatabaseHelper.TABLE_NAMES[tableIndex]);
              queryBuilder.append(" WHERE ID >= ");
              queryBuilder.append(startId);
            }
            else if ((startId < 0) && (endId >= 0))
            {
              queryBuilder.append("SELECT * FROM ");
              queryBuilder.append(DatabaseHelper.TABLE_NAMES[tableIndex]);
              queryBuilder.append(" WHERE ID <= ");
              queryBuilder.append(endId);
            }
            else
            {
              queryBuilder.append("SELECT * FROM ");
              queryBuilder.append(DatabaseHelper.TABLE_NAMES[tableIndex]);
              queryBuilder.append(" WHERE ID >= ");
              queryBuilder.append(startId);
              queryBuilder.append(" AND ID <=");
              queryBuilder.append(endId);
            }
          }
          else
          {
            queryBuilder.append("SELECT * FROM ");
            queryBuilder.append(DatabaseHelper.TABLE_NAMES[tableIndex]);
          }

          // order column specified or not
          if (orderIndex != 9)
          {
            // Any orderIndex other than 9 is used directly as a COLUMN_NAMES index; an
            // out-of-range value throws, is caught and logged below, and leaves the list empty.
            queryBuilder.append(" ORDER BY ");
            queryBuilder.append(DatabaseHelper.COLUMN_NAMES[orderIndex]);
            if (ascending)
            {
              queryBuilder.append(" ASC");
            }
            else
            {
              queryBuilder.append(" DESC");
            }
          }

          // get the records
          databaseCursor = myDB.rawQuery(queryBuilder.toString(), null);
          if (null != databaseCursor)
          {
            if (databaseCursor.getCount() > 0)
            {
              // Move to first row
              databaseCursor.moveToFirst();
              int requestCode;
              while (!databaseCursor.isAfterLast())
              {
                // get the entry
                String request = "";
                // Defaults for any column the row lacks: empty request, ID 0, timestamp 0, request
                // code 22, method GET, version -1 and empty user agent; they are reset for every
                // row.
                long id = 0;
                int timeStamp = 0;
                requestCode = 22;
                String method = "GET";
                int serializationVersion = -1;
                String userAgent = "";
                // Each column name is looked up in COLUMN_NAMES and dispatched by that position,
                // so positions 1 and 2 and names not in the list (index -1) are ignored.
                for (String requestColumn : databaseCursor.getColumnNames())
                {
                  switch (Arrays.asList(DatabaseHelper.COLUMN_NAMES).indexOf(requestColumn))
                  {
                    case 0:
                      id = databaseCursor.getLong(databaseCursor
                          .getColumnIndex(requestColumn));
                      break;
                    case 3:
                      serializationVersion = databaseCursor.getInt(databaseCursor
                          .getColumnIndex(requestColumn));
                      break;
                    case 4:
                      requestCode = databaseCursor.getInt(databaseCursor
                          .getColumnIndex(requestColumn));
                      break;
                    case 5:
                      request = databaseCursor.getString(databaseCursor
                          .getColumnIndex(requestColumn));
                      break;
                    case 6:
                      timeStamp = databaseCursor.getInt(databaseCursor
                          .getColumnIndex(requestColumn));
                      break;
                    case 7:
                      method = databaseCursor.getString(databaseCursor
                          .getColumnIndex(requestColumn));
                      break;
                    case 8:
                      userAgent = databaseCursor.getString(databaseCursor
                          .getColumnIndex(requestColumn));
                      break;
                  }
                }
                // The fifth constructor argument is the char ' '; method and user agent are not
                // constructor arguments and are set as fields afterwards.
                PendingPing entry = new PendingPing(timeStamp, serializationVersion,
                    requestCode, id, ' ', request);
                entry.method = method;
                entry.userAgent = userAgent;
                result.add(entry);
                // Advancing at the end of the body lets isAfterLast stop the loop once the last
                // row has been added.
                databaseCursor.moveToNext();
              }
            }
          }
          else
          {
            // Logs the SQL text that was built, to show which query gave no cursor.
            logger.logWithCode(13, 'E',
                "Query execution failed (%s)", queryBuilder);
          }
        }
        else
        {
          logger.logWithCode(13, 'E', "Data base access failed ");
        }
      }
      catch (RuntimeException rtexcep)
      {
        // Both handlers log with code 13 and the table name; rows added before the failure stay in
        // the returned list.
        logger.logException(rtexcep, 13,
            "RuntimeException occurred. Failed to get records on table %s",
            DatabaseHelper.TABLE_NAMES[tableIndex]);
      }
      catch (Exception excep)
      {
        logger.logException(excep, 13,
            "Exception occurred. Failed to get records on table %s",
            DatabaseHelper.TABLE_NAMES[tableIndex]);
      }
      finally
      {
        // close cursor
        if (null != databaseCursor)
        {
          databaseCursor.close();
          databaseCursor = null;
        }
        // close database
        if (null != myDB)
        {
          myDB.close();
        }
      }
    }
    else
    {
      // An index outside 0 to 2 never opens the database and returns the empty list.
      logger.logWithCode(13, 'E', "Unknow table index (%s)", tableIndex);
    }
    return result;
  }
}
