package app.screen;

/** The state of the main screen that the main view model publishes. */
public interface ScreenState {
}
