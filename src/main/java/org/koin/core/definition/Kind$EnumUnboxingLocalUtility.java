/*
 * Turns kind codes into names and acts as a listener event that reports a fixed playback error to
 * the listener it is given.
 */
package org.koin.core.definition;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

import kotlin.UninitializedPropertyAccessException;

public final class Kind$EnumUnboxingLocalUtility implements ListenerSet.Event {

    public static String name(int freeList) {
        // Only the values 1 to 3 are valid kinds
        if (freeList != 1 && freeList != 2 && freeList != 3) {
            throw null;
        }
        // Code 1 gives Singleton, 2 gives Factory and 3 gives Scoped; any other code has already
        // thrown a NullPointerException above.
        return freeList != 1 ? freeList == 2 ? "Factory" : "Scoped" : "Singleton";
    }

    @Override
    public void invoke(Object player) {
        // The argument must be a Player.Listener, or the cast throws; the error is built with type
        // 2 and code 1003 and carries the exception as its cause.
        Player.Listener listener = (Player.Listener) player;
        UninitializedPropertyAccessException cause = new UninitializedPropertyAccessException(1);
        listener.onPlayerError(new ExoPlaybackException(2, cause, 1003));
    }
}
