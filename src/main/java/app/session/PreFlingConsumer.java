/*
 * Single-method interface: given bounds, size and extent, it returns an int.
 */
package app.session;

public interface PreFlingConsumer {
    int consumePreFling(r3.k_2 bounds, long size, int extent);
}
