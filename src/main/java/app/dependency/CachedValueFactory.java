package app.dependency;

import app.lazy.LazyFactory;
import app.lazy.Provider;

/**
 * The two kinds of binding that AppComponent makes besides LazyFactory.of: an unscoped one, built
 * anew on every get, and a scoped one, built once.
 */
public final class CachedValueFactory {
    private CachedValueFactory() {
    }

    public static Provider provider(AppComponent component, int id) {
        return new FactoryLambda(component, id);
    }

    public static Provider scopedProvider(AppComponent component, int id) {
        return LazyFactory.of(new FactoryLambda(component, id));
    }
}
