package mediarouter;

/** The main thread, cached on first use by the checks that must run on it. */
public final class MediaRouterState {
    public static Thread mainThread;

    private MediaRouterState() {
    }
}
