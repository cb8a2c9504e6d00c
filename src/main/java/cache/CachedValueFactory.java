package cache;

import java.util.Iterator;

/** Errors of the retained scope's guard (app.teaser3.MainThreadGuard). */
public final class CachedValueFactory {
    private CachedValueFactory() {
    }

    /** The error for the first entry that a cleared scope still holds as pending. */
    public static IllegalStateException nextError(Iterator it) {
        return new IllegalStateException("The scope was cleared while " + it.next() + " was pending");
    }
}
