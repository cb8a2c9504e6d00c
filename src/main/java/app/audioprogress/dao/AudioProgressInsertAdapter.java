/*
 * Writes an audio-progress item as one row by binding its fields to an INSERT OR REPLACE
 * statement, so an item whose id already exists overwrites the old row.
 */
package app.audioprogress.dao;

import androidx.room.EntityInsertAdapter;

import androidx.sqlite.SQLiteStatement;

import de.norrazo.functionality.audio.progress.database.data.database.AudioProgressDbItem;

public final class AudioProgressInsertAdapter extends EntityInsertAdapter {
   public final AudioProgressDao_Impl dao;

   public AudioProgressInsertAdapter(AudioProgressDao_Impl dao) {
      super();
      this.dao = dao;
   }

   public final void bind(SQLiteStatement statement, Object entity) {
      AudioProgressDbItem item = (AudioProgressDbItem)entity;
      statement.getClass();
      item.getClass();
      statement.bindText(1, item.id);
      statement.bindText(2, item.audioUrl);
      statement.bindText(3, item.imageUrl);
      statement.bindText(4, item.title);
      AudioProgressDao_Impl dao = this.dao;
      // Enum-like fields are stored as text through the DAO's converters, the same ones the query
      // task uses to read them back.
      String progress = dao.playbackStatusConverter.fromPlaybackStatus(item.progress);
      statement.bindText(5, progress);
      String playbackItemType = dao.playbackTypeConverter.fromPlaybackType(item.playbackItemType);
      statement.bindText(6, playbackItemType);
      statement.bindLong(7, item.lastListenedTimestamp);
      String tracking = item.tracking;
      // Only tracking may be absent. It maps to SQL NULL, matching the nullable column.
      if (tracking == null) {
         statement.bindNull(8);
      } else {
         statement.bindText(8, tracking);
      }

   }

   public final String createQuery() {
      // The column order here must follow bind indices 1 to 8 above.
      return "INSERT OR REPLACE INTO `AudioProgressDbItem` (`id`,`audioUrl`,`imageUrl`,`title`,`progress`,`playbackItemType`,`lastListenedTimestamp`,`tracking`) VALUES (?,?,?,?,?,?,?,?)";
   }
}
