package app.feed.actions;

/** An event of the news feed screen that its view model handles. */
public interface ContentAction {
}
