/*
 * Holds four long values and one shared companion instance, and has no behaviour of its own.
 */
package app.ui.dimens;

public final class TimeRange {
    public static final TimeRangeCompanion Companion = new TimeRangeCompanion();
    public final long end;
    public final long start;
    public final long step;
    public final long window;

    /**
     * Arguments are start, end, step and window in that order, unlike the order the fields are
     * declared in.
     */
    public TimeRange(long j, long j2, long j3, long j4) {
        this.start = j;
        this.end = j2;
        this.step = j3;
        this.window = j4;
    }
}
