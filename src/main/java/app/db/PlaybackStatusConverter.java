/*
 * Stores a PlaybackProgress for Room as one text column holding two integers joined by a comma,
 * with the total duration first.
 */
package app.db;

import androidx.room.TypeConverter;

import app.audioprogress.PlaybackProgress;

import java.util.List;

import kotlin.text.StringsKt;

public final class PlaybackStatusConverter {
   @TypeConverter
   public final String fromPlaybackStatus(PlaybackProgress audioResumePos) {
      return audioResumePos.totalDuration + "," + audioResumePos.currentPosition;
   }

   @TypeConverter
   public final PlaybackProgress toPlaybackStatus(String audioResumePosString) {
      // Splitting "300,42" gives ["300", "42"]. A string without a comma makes get(1) throw, and a
      // part that is not a number throws NumberFormatException.
      List args = StringsKt.split(audioResumePosString, new String[]{","}, false, 0);
      return new PlaybackProgress(
         Integer.parseInt((String) args.get(0)),
         Integer.parseInt((String) args.get(1))
      );
   }
}
