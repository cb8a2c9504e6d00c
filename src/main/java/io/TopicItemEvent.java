package io;

/** The start destination that the settings offer: top news, for me, or newest. */
public enum TopicItemEvent {
    TOP,
    FOR_ME,
    NEW
}
