/*
 * Three media kind constants without fields or methods.
 */
package app.media2;

public enum MediaKind {
    SENDUNG,
    SENDUNGS_BEITRAG,
    VIDEO
}
