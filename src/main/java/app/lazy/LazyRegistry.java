package app.lazy;

/** The view-model classes that an activity component builds, asked by class. */
public interface LazyRegistry {
    boolean containsKey(Object key);
}
