package app.log;

/** Log tag derived from the simple name of {@link LogSource}. */
public abstract class LogTag {

    /**
     * Resolved once at class load, so renaming LogSource changes this tag.
     */
    public static final String tag = LogSource.class.getSimpleName();
}
