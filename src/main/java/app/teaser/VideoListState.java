package app.teaser;

/** The state of the video list: loading, loaded or failed. */
public interface VideoListState {
}
