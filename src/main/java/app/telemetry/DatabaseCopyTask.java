/*
 * Merges rows from side database files into the main writable database. call opens the main
 * database and has the helper's file manager copy the database files. It then scans
 * Clock.databaseDirectory for files whose names contain the database name plus an underscore. Each
 * candidate is checked, attached as New_DB and appended into the two matching main tables inside
 * one transaction, then deleted. A failing candidate is logged and skipped, and the main database
 * is closed on every exit path.
 */
package app.telemetry;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import java.io.File;
import java.util.concurrent.Callable;

public final class DatabaseCopyTask implements Callable
{
  public final DatabaseHelper helper;
  public final String databaseName;

  public DatabaseCopyTask(DatabaseHelper helper, String databaseName)
  {
    this.helper = helper;
    this.databaseName = databaseName;
  }

  @Override
  public final Object call()
  {
    // Copy the databases here
    SQLiteDatabase myDB = null;
    String dbPath = null;
    try
    {
      myDB = helper.openWritableDatabase();
      if (null == myDB)
      {
        // Not able to open the DB
        helper.logger
            .log('W', "Copying databases failed due to un availability of writable database !");
        return null;
      }
      // A false result from the file copy stops the task before any file is scanned.
      if (!helper.fileManager.copyDatabaseFiles(databaseName))
      {
        helper.logger.logWithCode(13, 'E',
            "Copying database files failed");
        return null;
      }
      File databaseDirectory = new File(Clock.databaseDirectory);
      boolean attachAvailable = false;
      // listFiles returns null when the path is not a readable directory, so that case is logged
      // like an empty directory.
      File[] potentialDatabases = databaseDirectory.listFiles();
      if (potentialDatabases != null && potentialDatabases.length != 0)
      {
        int databaseCount = potentialDatabases.length;
        for (int index = 0; index < databaseCount; index++)
        {
          // Reset for each file so that the finally block only detaches a database attached in
          // this iteration.
          attachAvailable = false;
          File potentialDatabase = potentialDatabases[index];
          // Example: with databaseName "events", the file "events_2" matches, while a file named
          // just "events" does not, because the underscore is required.
          if (potentialDatabase.isFile()
              && potentialDatabase.getName().contains(databaseName + "_"))
          {
            boolean transactionStarted = false;
            try
            {
              // Opening and closing the file read-only throws SQLiteException for a missing or
              // corrupt file, which skips it before the attach.
              dbPath = potentialDatabase.getAbsolutePath();
              // Check if it's a valid DB
              SQLiteDatabase.openDatabase(dbPath, null,
                  SQLiteDatabase.OPEN_READONLY).close();
              // If it's a valid DB then attach
              myDB.execSQL("ATTACH DATABASE ? AS New_DB",
                  new Object[]
                  {
                      potentialDatabase.getPath()
                  });
              attachAvailable = true;
              // Both inserts and the delete share one transaction; if an insert throws,
              // setTransactionSuccessful is never reached and endTransaction rolls the copied rows
              // back.
              myDB.beginTransaction();
              transactionStarted = true;
              // Copy the values from the attached DB to the current tables
              myDB.execSQL("INSERT INTO "
                  + DatabaseHelper.TABLE_NAMES[1]
                  + " (DATA,MESSAGE,TIMESTAMP,PROCESSOR,REQUEST,USER_AGENT) "
                  + "SELECT DATA,MESSAGE,TIMESTAMP,PROCESSOR,REQUEST,"
                  + "USER_AGENT FROM New_DB."
                  + DatabaseHelper.TABLE_NAMES[1]);
              myDB.execSQL("INSERT INTO "
                  + DatabaseHelper.TABLE_NAMES[2]
                  + " (DATA,MESSAGE,TIMESTAMP,PROCESSOR,REQUEST,USER_AGENT) "
                  + "SELECT DATA,MESSAGE,TIMESTAMP,PROCESSOR,REQUEST,"
                  + "USER_AGENT FROM New_DB."
                  + DatabaseHelper.TABLE_NAMES[2]);

              // Now delete the freshly appended DB
              helper.context.deleteDatabase(potentialDatabase
                  .getAbsolutePath());
              myDB.setTransactionSuccessful();
            }
            catch (SQLiteException e)
            {
              helper.logger.logWithCode(13, 'E',
                  "Database doesn't exist yet or is corrupted");
            }
            finally
            {
              // The transaction must end before DETACH, since SQLite refuses to detach a database
              // while a transaction is open.
              if (transactionStarted)
              {
                myDB.endTransaction();
              }
              // Detach New_DB file when we've finished reading it.
              if (attachAvailable)
              {
                myDB.execSQL("DETACH DATABASE New_DB");
              }
            }
          }
        }
      }
      else
      {
        helper.logger.log('D', "The DB directory(%s) is empty",
            databaseDirectory.getAbsolutePath());
      }
    }
    finally
    {
      if (myDB != null)
      {
        myDB.close();
      }
    }
    // The result is null on every path; outcomes show only in the log.
    return null;
  }

}
