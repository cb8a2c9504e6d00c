package app.session;

public interface FlingConsumer {
    /**
     * Same shape as PreFlingConsumer, but also receives a direction.
     */
    int consumeFling(r3.k_2 bounds, long size, int extent, r3.m_2 direction);
}
