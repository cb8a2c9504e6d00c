package app.feed;

/**
 * The sections of the feed's category row, in {@link FeedCategory}'s order: the switch maps over
 * it (app.feed.ui.RendererTypeMap, app.feed.StateSwitchMap) give each of the eleven its case.
 */
public enum SectionKind {
    ForMe,
    New,
    Weather,
    Inland,
    Foreign,
    Investigations,
    Economy,
    Sport,
    Video,
    Podcast,
    Knowledge
}
