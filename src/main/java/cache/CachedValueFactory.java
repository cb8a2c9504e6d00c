package cache;

import java.util.Iterator;

/** Small helpers of the component and the audio output's log: a pending entry's error, a number's log line. */
public final class CachedValueFactory {
    private CachedValueFactory() {
    }

    /** The error for the iterator's next entry, one that should have been cleared already. */
    public static RuntimeException nextError(Iterator it) {
        return new IllegalStateException("Still pending: " + it.next());
    }

    /** Ends the builder's text with value and suffix, and returns it. */
    public static String appendLong(long value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
