package app.events;

import kotlin.jvm.functions.Function1;

/** Navigates to a route, with the options that the builder sets. */
public final class EventTarget implements NavigationEvent {
    public final Object route;
    public final Function1 navOptionsBuilder;

    public EventTarget(Object route, Function1 navOptionsBuilder) {
        this.route = route;
        this.navOptionsBuilder = navOptionsBuilder;
    }
}
