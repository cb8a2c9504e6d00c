package app.provider;

/**
 * Returns a plain Object, so callers cast the result to the type they expect.
 */
public interface Provider extends dagger.hilt.internal.GeneratedComponentManager<Object> {
    Object component();

    /** The component, as Hilt's entry point lookups (EntryPoints.get) ask the holder for it. */
    @Override
    default Object generatedComponent() {
        return component();
    }
}
