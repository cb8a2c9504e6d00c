/*
 * Two page item kinds: a news list or an image.
 */
package app.paging;

public enum PageItemKind {
    NEWS_LIST,
    IMAGE
}
