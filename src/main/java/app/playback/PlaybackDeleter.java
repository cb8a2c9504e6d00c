/*
 * Deletes a stored audio playback entry by id. It reaches the DAO through the store's nested
 * database references and adapts the suspending result: a suspension marker is returned as is, and
 * a completed result becomes Unit.
 */
package app.playback;

import app.progress.AudioProgressStore;
import app.audioprogress.dao.AudioProgressDao_Impl;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class PlaybackDeleter {

    public final AudioProgressStore database;

    public PlaybackDeleter(AudioProgressStore dao, int i) {
        this.database = dao;
    }

    public Object deletePlaybackItem(String itemId, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // The cast means a DAO that is not an AudioProgressDao_Impl throws ClassCastException
        // before any deletion runs.
        Object deletionResult = ((AudioProgressDao_Impl) this.database.database.roomDatabase.audioPlaybackDao()).deletePlaybackItemById(itemId, continuation);
        if (deletionResult != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            deletionResult = Unit.INSTANCE;
        }
        return deletionResult == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? deletionResult : Unit.INSTANCE;
    }
}
