/*
 * Pairs an AtomicReference that starts empty with a Mutex created unlocked.
 */
package app.session;

import java.util.concurrent.atomic.AtomicReference;

public final class StateHolder {
    public final AtomicReference pending = new AtomicReference(null);
    public final kotlinx.coroutines.sync.Mutex store = kotlinx.coroutines.sync.MutexKt.Mutex(false);
}
