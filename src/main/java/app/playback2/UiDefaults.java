package app.playback2;

/**
 * Holds one shared UI constant, a default size of 88 as a float.
 */
public abstract class UiDefaults {
    public static final float DEFAULT_SIZE = 88.0f;
}
