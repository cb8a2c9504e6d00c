/*
 * Two kinds a feed section can report: article or video.
 */
package app.feed;

public enum ItemKind {
    Article,
    Video
}
