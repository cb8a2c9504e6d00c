/*
 * Runs the audio-progress read queries on a connection that Room supplies. Kind 0 counts the rows
 * of the given content type; any other kind loads those rows as AudioProgressDbItem objects. The
 * DAO passes an instance as the block for a suspending read or a Flow. The converters come from
 * that DAO, so text in the table maps back to the same values the insert adapter wrote.
 */
package app.audioprogress.dao;

import androidx.room.util.SQLiteStatementUtil;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import de.norrazo.functionality.audio.progress.database.data.database.AudioProgressDbItem;

import app.audioprogress.ContentType;
import app.audioprogress.PlaybackProgress;

import app.db.PlaybackTypeConverter;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class AudioProgressQueryTask implements Function1 {
   public final int kind;
   public final AudioProgressDao_Impl dao;
   public final ContentType argument;

   public AudioProgressQueryTask(AudioProgressDao_Impl dao, ContentType argument, int kind) {
      this.kind = kind;
      this.dao = dao;
      this.argument = argument;
   }

   public final Object invoke(Object input) {
      try {
         switch (this.kind) {
            case 0: {
               AudioProgressDao_Impl dao = this.dao;
               ContentType type = this.argument;
               SQLiteConnection connection = (SQLiteConnection)input;
               connection.getClass();
               SQLiteStatement statement = connection.prepare("SELECT COUNT(*) FROM AudioProgressDbItem WHERE playbackItemType = ?");

               int count;
               try {
                  statement.bindText(1, dao.playbackTypeConverter.fromPlaybackType(type));
                  // COUNT(*) always yields one row, so the 0 fallback applies only if step finds
                  // none. The long is narrowed to int.
                  count = statement.step() ? (int)statement.getLong(0) : 0;
               } finally {
                  // Closing in finally releases the prepared statement even when binding or
                  // stepping throws.
                  statement.close();
               }

               return count;
            }
            default: {
               AudioProgressDao_Impl dao = this.dao;
               PlaybackTypeConverter typeConverter = dao.playbackTypeConverter;
               ContentType type = this.argument;
               SQLiteConnection connection = (SQLiteConnection)input;
               connection.getClass();
               SQLiteStatement statement = connection.prepare("SELECT * FROM AudioProgressDbItem WHERE playbackItemType = ? ORDER BY lastListenedTimestamp DESC");

               ArrayList items;
               try {
                  statement.bindText(1, typeConverter.fromPlaybackType(type));
                  // Column positions are looked up once by name before the loop. A missing column
                  // throws here instead of yielding wrong fields.
                  int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                  int audioUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "audioUrl");
                  int imageUrlIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "imageUrl");
                  int titleIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                  int progressIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "progress");
                  int playbackItemTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "playbackItemType");
                  int lastListenedTimestampIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastListenedTimestamp");
                  int trackingIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tracking");
                  items = new ArrayList();

                  // Each step moves to the next row in descending timestamp order. With no rows
                  // the result is an empty list, not null.
                  while(statement.step()) {
                     String id = statement.getText(idIndex);
                     String audioUrl = statement.getText(audioUrlIndex);
                     String imageUrl = statement.getText(imageUrlIndex);
                     String title = statement.getText(titleIndex);
                     String progressText = statement.getText(progressIndex);
                     PlaybackProgress progress = dao.playbackStatusConverter.toPlaybackStatus(progressText);
                     ContentType playbackItemType = typeConverter.toPlaybackType(statement.getText(playbackItemTypeIndex));
                     long lastListenedTimestamp = statement.getLong(lastListenedTimestampIndex);
                     String tracking;
                     // Only the tracking column can hold NULL, so it is checked before reading.
                     // The other columns are read directly.
                     if (statement.isNull(trackingIndex)) {
                        tracking = null;
                     } else {
                        tracking = statement.getText(trackingIndex);
                     }

                     items.add(new AudioProgressDbItem(id, audioUrl, imageUrl, title, progress, playbackItemType, lastListenedTimestamp, tracking));
                  }
               } finally {
                  statement.close();
               }

               return items;
            }
         }
      } catch (Throwable thrown) {
         // Any throwable, including checked ones, leaves unchanged through rethrow instead of
         // being wrapped.
         throw rethrow(thrown);
      }
   }

   /**
    * The cast to the type variable is unchecked after erasure, so the original throwable is thrown
    * as is. The declared return type lets callers write throw rethrow(...).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
