package app.events;

/** Goes back one step. */
public final class ResetEvent implements NavigationEvent {
    public static final ResetEvent INSTANCE = new ResetEvent();

    private ResetEvent() {
    }
}
