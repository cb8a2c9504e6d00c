/*
 * Fixed set of three teaser size values: small, medium and large.
 */
package app.entities;

public enum TeaserSize {
    SMALL,
    MEDIUM,
    LARGE;

    TeaserSize() {}
}
