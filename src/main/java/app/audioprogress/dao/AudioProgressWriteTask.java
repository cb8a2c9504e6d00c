/*
 * Runs one item write on a Room connection for the DAO. Kind 0 upserts the item through the insert
 * adapter, and any other kind deletes it by id through the delete adapter. Either way it returns
 * Unit, so callers get no row count or id.
 */
package app.audioprogress.dao;

import kotlin.Unit;

import androidx.sqlite.SQLiteConnection;

import de.norrazo.functionality.audio.progress.database.data.database.AudioProgressDbItem;

import kotlin.jvm.functions.Function1;

public final class AudioProgressWriteTask implements Function1 {
   public final int kind;
   public final AudioProgressDao_Impl dao;
   public final AudioProgressDbItem item;

   public AudioProgressWriteTask(AudioProgressDao_Impl dao, AudioProgressDbItem item, int kind) {
      this.kind = kind;
      this.dao = dao;
      this.item = item;
   }

   public final Object invoke(Object input) {
      switch (this.kind) {
         case 0:
            ((SQLiteConnection)input).getClass();
            this.dao.insertAdapter.insert((SQLiteConnection)input, this.item);
            break;
         default:
            ((SQLiteConnection)input).getClass();
            this.dao.deleteAdapter.handle((SQLiteConnection)input, this.item);
      }

      return Unit.INSTANCE;
   }
}
