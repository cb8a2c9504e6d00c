package app.feed.actions;

/** An event of an article teaser: open it, its video or its media, or bookmark it. */
public interface ArticleAction {
}
