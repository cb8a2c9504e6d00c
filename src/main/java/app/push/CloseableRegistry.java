/*
 * Holds a lock, an entry map and a handle set, plus the push SDK's HTTP client store, preferences
 * store and app context holder. The no-argument constructor creates a fresh lock object, an
 * insertion-ordered LinkedHashMap and LinkedHashSet, and leaves the stores null. The
 * three-argument constructor stores its arguments in both the Object fields and the typed fields.
 */
package app.push;

import appcontext.AppContextHolder;
import android.content.SharedPreferences;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CloseableRegistry {

    public final Object lock;
    public final Object entries;
    public final Object handles;
    /**
     * volatile makes a write to closed visible to other threads without taking lock.
     */
    public volatile boolean closed;

    /** The push SDK's stores, which its first initialization fills once. */
    public boolean isInitialized;
    public ValueStore<okhttp3.OkHttpClient> httpClientStore;
    public ValueStore<SharedPreferences> prefsStore;
    public AppContextHolder appContextHolder;

    public CloseableRegistry() {
        this.lock = new Object();
        this.entries = new LinkedHashMap();
        this.handles = new LinkedHashSet();
    }

    /**
     * A null argument is ignored, and an Exception while closing is rethrown as a RuntimeException.
     */
    public static void close(AutoCloseable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            fc.r_2.p(closeable);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public CloseableRegistry(ValueStore<okhttp3.OkHttpClient> cache, ValueStore<SharedPreferences> remoteConfig, AppContextHolder processor) {
        this.lock = cache;
        this.entries = remoteConfig;
        this.handles = processor;
        this.httpClientStore = cache;
        this.prefsStore = remoteConfig;
        this.appContextHolder = processor;
    }
}
