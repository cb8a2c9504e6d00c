package app.log;

/** The class whose simple name is the log tag of {@link LogTag}. */
public final class LogSource {
    private LogSource() {
    }
}
