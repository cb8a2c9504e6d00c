package app.events;

/**
 * The companion that EventBusCompanionHost holds; it has no members of its own.
 */
public final class EventBusCompanion {
}
