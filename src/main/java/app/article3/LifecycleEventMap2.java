/*
 * Builds a table indexed by the ordinals of androidx.lifecycle.o_2 that maps ON_RESUME to 1,
 * ON_PAUSE to 2 and ON_STOP to 3, leaving every other constant at 0.
 */
package app.article3;

public abstract class LifecycleEventMap2
{
    // Switch indices for lifecycle events, keyed by ordinal.
    public static final int[] EVENT_SWITCH_MAP;

    static {
        final int[] indices = new int[androidx.lifecycle.o_2.values().length];
        // A NoSuchFieldError leaves that slot at 0, and the later mappings still run.
        try {
            indices[androidx.lifecycle.o_2.ON_RESUME.ordinal()] = 1;
        } catch (final NoSuchFieldError e) {}
        try {
            indices[androidx.lifecycle.o_2.ON_PAUSE.ordinal()] = 2;
        } catch (final NoSuchFieldError e) {}
        try {
            indices[androidx.lifecycle.o_2.ON_STOP.ordinal()] = 3;
        } catch (final NoSuchFieldError e) {}
        EVENT_SWITCH_MAP = indices;
    }
}
