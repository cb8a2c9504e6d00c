package app.config;

/**
 * The application component as the entry point of the remote configuration: AppComponent
 * implements it, and the startup initializer looks the component up through it.
 */
public interface ConfigSource {
}
