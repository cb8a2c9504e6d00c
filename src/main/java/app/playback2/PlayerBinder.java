package app.playback2;

import android.os.Binder;

import app.jsbridge.ExoPlayerElement;

/**
 * Hands the player to clients that bind; the stored reference is the caller's own instance.
 */
public final class PlayerBinder extends Binder {
    /**
     * Constructor for PlayerBinder class.
     *
     * @param player The player element to be bound.
     */
    public PlayerBinder(final ExoPlayerElement player) {
        super();
        this.player = player;
    }

    /**
     * The player element bound to this binder.
     */
    public final ExoPlayerElement player;
}
