package app.home2;

/** The state of the audio home screen: its data or its error. */
public interface HomeState {
}
