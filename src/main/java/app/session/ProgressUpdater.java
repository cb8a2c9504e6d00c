/*
 * setProgress stores f in the host's progressState and zeroes its velocityState, so every direct
 * set leaves the velocity at 0.
 */
package app.session;

public final class ProgressUpdater {
    public final ProgressHost this$0;

    public ProgressUpdater(ProgressHost progressHost) {
        this.this$0 = progressHost;
    }

    public static void setProgress(ProgressUpdater updater, float f) {
        ProgressHost host = updater.this$0;
        host.progressState.i(f);
        host.velocityState.i(0.0f);
    }
}
