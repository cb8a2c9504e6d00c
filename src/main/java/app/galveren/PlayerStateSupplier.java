/*
 * Zero-argument supplier that returns a value from the player activity, chosen by index: 0 calls
 * d(), 1 calls g(), and any other index calls e().
 */
package app.galveren;

import de.norrazo.ui.elderio.ArdVideoPlayerActivity;

import rt.Function0;

public final class PlayerStateSupplier implements Function0 {
    public final int index;
    public final ArdVideoPlayerActivity $this_VideoPlayerScreen;

    public PlayerStateSupplier(ArdVideoPlayerActivity $receiver, int index) {
        this.index = index;
        this.$this_VideoPlayerScreen = $receiver;
    }

    @Override
    public final Object invoke() {
        // The value is fetched anew on each call and returned unchanged.
        switch (this.index) {
            case 0:
                return this.$this_VideoPlayerScreen.d();
            case 1:
                return this.$this_VideoPlayerScreen.g();
            default:
                return this.$this_VideoPlayerScreen.e();
        }
    }
}
