package app.events;

/** An event that the event bus hands to the navigation host. */
public interface NavigationEvent {
}
