/*
 * Same two constants as PageItemKind, declared as a separate enum type.
 */
package app.paging;

public enum PageItemKindAlt {
    NEWS_LIST,
    IMAGE
}
