/*
 * Closeable whose close does nothing; one shared INSTANCE is created when the class loads.
 */
package common.closeable;

import java.io.Closeable;

public final class NoOpCloseable implements Closeable {
    public static final NoOpCloseable INSTANCE = new NoOpCloseable();

    @Override
    public final void close() {
    }
}
