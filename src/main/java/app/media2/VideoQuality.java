/*
 * Four video quality constants, in ordinal order AUTO, LOW, MEDIUM, HIGH.
 */
package app.media2;

public enum VideoQuality {
    AUTO,
    LOW,
    MEDIUM,
    HIGH
}
