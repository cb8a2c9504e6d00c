/*
 * Stores a ContentType for Room as its constant name and maps that name back to the constant.
 */
package app.db;

import androidx.room.TypeConverter;

import app.audioprogress.ContentType;

public final class PlaybackTypeConverter {
   @TypeConverter
   public final String fromPlaybackType(ContentType audioType) {
      return audioType.name();
   }

   @TypeConverter
   public final ContentType toPlaybackType(String audioTypeString) {
      // An unknown name throws IllegalArgumentException, so renaming a constant breaks rows
      // already stored.
      return ContentType.valueOf(audioTypeString);
   }
}
