/*
 * Deletes one audio-progress row by primary key. Room prepares the DELETE from createQuery and
 * calls bind for each entity, which sets the item's id as the only parameter.
 */
package app.audioprogress.dao;

import androidx.room.EntityDeleteOrUpdateAdapter;

import androidx.sqlite.SQLiteStatement;

import de.norrazo.functionality.audio.progress.database.data.database.AudioProgressDbItem;

public final class AudioProgressDeleteAdapter extends EntityDeleteOrUpdateAdapter {
   public final void bind(SQLiteStatement statement, Object entity) {
      AudioProgressDbItem item = (AudioProgressDbItem)entity;
      statement.getClass();
      item.getClass();
      statement.bindText(1, item.id);
   }

   public final String createQuery() {
      return "DELETE FROM `AudioProgressDbItem` WHERE `id` = ?";
   }
}
