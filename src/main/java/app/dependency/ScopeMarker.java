package app.dependency;

/** Marks the application component as the root scope. */
public interface ScopeMarker {
}
