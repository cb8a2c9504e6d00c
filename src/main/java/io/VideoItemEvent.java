package io;

/** The theme that the settings offer: follow the system, light or dark. */
public enum VideoItemEvent {
    SYSTEM,
    LIGHT,
    DARK
}
