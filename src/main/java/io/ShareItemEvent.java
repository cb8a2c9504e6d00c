package io;

import java.util.List;

/**
 * The story auto-start setting. The order is the one the settings screen offers and maps by
 * ordinal: on, off, only on Wi-Fi.
 */
public enum ShareItemEvent {
    ON, OFF, WIFI_ONLY;

    public static final List<ShareItemEvent> ENTRIES = List.of(values());
}
