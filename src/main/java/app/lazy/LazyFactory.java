package app.lazy;

/**
 * A provider that creates its value once, under a lock, and then returns the same value to every
 * thread; the delegate is dropped after the first call.
 */
public final class LazyFactory implements Provider {
    private static final Object UNINITIALIZED = new Object();
    private volatile Provider delegate;
    private volatile Object instance = UNINITIALIZED;

    private LazyFactory(Provider delegate) {
        this.delegate = delegate;
    }

    /** Wraps the provider; a LazyFactory comes back unchanged, so wrapping twice never nests. */
    public static Provider of(Provider delegate) {
        if (delegate instanceof LazyFactory) {
            return delegate;
        }
        return new LazyFactory(delegate);
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = delegate.get();
                    instance = result;
                    delegate = null;
                }
            }
        }
        return result;
    }
}
