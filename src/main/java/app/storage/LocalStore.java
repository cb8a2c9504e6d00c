package app.storage;

/** Entry point of the application component for the local stores. */
public interface LocalStore {
}
