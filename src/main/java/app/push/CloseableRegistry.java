package app.push;

import app.core.UrlProcessor;
import fb.DeviceInfoProvider;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class CloseableRegistry {

    public final Object lock;
    public final Object entries;
    public final Object handles;
    public volatile boolean closed;

    public CloseableRegistry() {
        this.lock = new m6.c_2();
        this.entries = new LinkedHashMap();
        this.handles = new LinkedHashSet();
    }

    /**
     * A null argument is ignored, and an Exception while closing goes to rc.d_2.k instead of
     * propagating.
     */
    public static void close(AutoCloseable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            fc.r_2.p(closeable);
        } catch (Exception e) {
            rc.d_2.k(e);
        }
    }

    /**
     * This constructor puts the providers and the processor into the same Object fields.
     */
    public CloseableRegistry(DeviceInfoProvider cache, DeviceInfoProvider remoteConfig, UrlProcessor processor) {
        this.lock = cache;
        this.entries = remoteConfig;
        this.handles = processor;
    }
}
