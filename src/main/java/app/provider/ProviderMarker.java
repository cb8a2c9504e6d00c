package app.provider;

/** Marks the generated components (application, activity, retained scope and service). */
public interface ProviderMarker {
}
