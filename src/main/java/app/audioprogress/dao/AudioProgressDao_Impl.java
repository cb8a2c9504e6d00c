/*
 * Exposes the audio-progress table to coroutine callers. Each write is packaged as a block and run
 * by DBUtil.performSuspending as a writable transaction. List and single-item reads are returned
 * as Flows from FlowUtil.createFlow, which watch the AudioProgressDbItem table and rerun their
 * block when it changes. The converters live here and are read through this instance by the insert
 * adapter and the query tasks, so all of them map playback status and type to the same stored
 * text. Inserts and deletes go through the adapters built in the constructor.
 */
package app.audioprogress.dao;

import lambdas.SqlLambda;
import app.ui.DispatchLambda2;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.DBUtil;

import kotlin.Unit;

import de.norrazo.functionality.audio.progress.database.data.database.AudioProgressDatabase_Impl;
import de.norrazo.functionality.audio.progress.database.data.database.AudioProgressDbItem;
import de.norrazo.functionality.audio.progress.database.data.database.AudioProgressItemDao;

import app.lambdas.IndexedLambda;


import kotlinx.coroutines.flow.Flow;

import app.db.PlaybackStatusConverter;
import app.db.PlaybackTypeConverter;

import app.audioprogress.ContentType;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

public final class AudioProgressDao_Impl implements AudioProgressItemDao {
   public static final AudioProgressDaoCompanion Companion = new AudioProgressDaoCompanion();
   public final RoomDatabase database;
   public final AudioProgressInsertAdapter insertAdapter;
   public final AudioProgressDeleteAdapter deleteAdapter;
   public final PlaybackStatusConverter playbackStatusConverter;
   public final PlaybackTypeConverter playbackTypeConverter;

   public AudioProgressDao_Impl(AudioProgressDatabase_Impl database) {
      // Fails fast with a NullPointerException when no database is given, before any field is set.
      database.getClass();
      this.playbackStatusConverter = new PlaybackStatusConverter();
      this.playbackTypeConverter = new PlaybackTypeConverter();
      this.database = database;
      this.insertAdapter = new AudioProgressInsertAdapter(this);
      this.deleteAdapter = new AudioProgressDeleteAdapter();
   }

   public final Object deleteAllPlaybackItems(Continuation continuation) {
      IndexedLambda block = new IndexedLambda(22);
      Object result = DBUtil.performSuspending(this.database, false, true, block, continuation);
      // The suspension marker is passed back unchanged so the caller suspends. A completed result
      // is replaced by Unit because the write yields nothing the caller uses.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   public final Object deletePlaybackItem(AudioProgressDbItem item, Continuation continuation) {
      AudioProgressWriteTask block = new AudioProgressWriteTask(this, item, 1);
      Object result = DBUtil.performSuspending(this.database, false, true, block, continuation);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   public final Object deletePlaybackItemById(String id, Continuation continuation) {
      SqlLambda block = new SqlLambda(7, id);
      Object result = DBUtil.performSuspending(this.database, false, true, block, continuation);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   public final Flow getAllPlaybackItems() {
      String[] tables = new String[]{"AudioProgressDbItem"};
      SqlLambda block = new SqlLambda(5, null, this);
      return FlowUtil.createFlow(this.database, false, tables, block);
   }

   public final Flow getPlaybackItemByGuid(String guid) {
      // Rejects a null guid here, when the Flow is built, rather than later when the query runs.
      guid.getClass();
      String[] tables = new String[]{"AudioProgressDbItem"};
      DispatchLambda2 block = new DispatchLambda2(25, guid, this);
      return FlowUtil.createFlow(this.database, false, tables, block);
   }

   public final Object getPlaybackItemCountByType(ContentType type, Continuation continuation) {
      AudioProgressQueryTask block = new AudioProgressQueryTask(this, type, 0);
      // Runs read-only and outside a transaction. The result is returned as is, so it is either
      // the suspension marker or the boxed row count from the task.
      return DBUtil.performSuspending(this.database, true, false, block, continuation);
   }

   public final Flow getPlaybackItemsByType(ContentType type) {
      type.getClass();
      String[] tables = new String[]{"AudioProgressDbItem"};
      AudioProgressQueryTask block = new AudioProgressQueryTask(this, type, 1);
      // Rows come back newest first by lastListenedTimestamp, and the Flow emits a fresh list
      // after each change to the table.
      return FlowUtil.createFlow(this.database, false, tables, block);
   }

   public final Object insertOrUpdatePlaybackItem(AudioProgressDbItem item, Continuation continuation) {
      AudioProgressWriteTask block = new AudioProgressWriteTask(this, item, 0);
      Object result = DBUtil.performSuspending(this.database, false, true, block, continuation);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }
}
