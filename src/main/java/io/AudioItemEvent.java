package io;

/** The text size that the settings offer: small, medium or large. */
public enum AudioItemEvent {
    SMALL,
    MEDIUM,
    LARGE
}
