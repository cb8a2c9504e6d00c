/*
 * Two plain link kinds, INTERNAL and EXTERNAL, with no fields.
 */
package app.media2;

public enum LinkType {
    INTERNAL,
    EXTERNAL
}
