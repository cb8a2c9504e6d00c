package app.main;

/** Entry point of the activity component for the main screen. */
public interface ScreenMarker {
}
