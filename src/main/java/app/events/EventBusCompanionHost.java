/*
 * Exposes one shared EventBusCompanion, created when this class is initialized.
 */
package app.events;

public final class EventBusCompanionHost {

    public static final EventBusCompanion Companion = new EventBusCompanion();

}
