package app.feed.actions;

/** The tab state of the feed screen. */
public interface TabsState {
}
