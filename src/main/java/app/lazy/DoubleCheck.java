/*
 * Wraps a provider so its first value is created once and then returned on every get(). It uses
 * double-checked locking over the volatile instance field, with a sentinel meaning not yet
 * created.
 */
package app.lazy;

public final class DoubleCheck implements Provider {
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider delegate;
    public volatile Object instance;

    /**
     * An existing DoubleCheck or a LazyFactory is returned as it is rather than wrapped again.
     */
    public static Provider doubleCheck(Provider provider) {
        if (provider instanceof DoubleCheck) {
            return provider;
        }
        if (provider instanceof LazyFactory) {
            return provider;
        }
        DoubleCheck doubleCheck = new DoubleCheck();
        doubleCheck.instance = UNINITIALIZED;
        doubleCheck.delegate = provider;
        return doubleCheck;
    }

    // Creates the instance on first use and then drops the delegate.
    @Override
    public Object get() {
        Object obj = this.instance;
        // The unlocked read lets later calls skip the lock. The re-read inside the lock sees a
        // value stored by another thread in the meantime.
        if (obj == UNINITIALIZED) {
            synchronized (this) {
                obj = this.instance;
                if (obj == UNINITIALIZED) {
                    Provider provider = this.delegate;
                    if (provider == null) {
                        return this.instance;
                    }
                    obj = provider.get();
                    this.instance = obj;
                    // The delegate is cleared once the value is stored, so it is never called
                    // again.
                    this.delegate = null;
                }
            }
        }
        return obj;
    }
}
