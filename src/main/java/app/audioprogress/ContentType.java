/*
 * Two content kinds, news and podcast, carrying no further data.
 */
package app.audioprogress;

public enum ContentType {
    NEWS, PODCAST
}
