package app.provider;

/** Marks the generated components (application, activity, retained scope and service). */
public interface ProviderMarker extends dagger.hilt.internal.GeneratedComponent {
}
