/*
 * Eight fixed playback speeds, from a quarter speed up to double speed, each carrying its
 * multiplier as a float.
 */
package app.playback2;

public enum PlaybackRate {
    RATE_0_25(0.25f),
    RATE_0_5(0.5f),
    RATE_0_75(0.75f),
    RATE_1(1.0f),
    RATE_1_25(1.25f),
    RATE_1_5(1.5f),
    RATE_1_75(1.75f),
    RATE_2(2.0f);
    public final float rate;
    PlaybackRate(float rate) {
        this.rate = rate;
    }
}
