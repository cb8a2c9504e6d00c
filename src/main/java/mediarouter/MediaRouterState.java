package mediarouter;

/** The main thread, cached on first use by the retained scope's guard (app.teaser3.MainThreadGuard). */
public final class MediaRouterState {
    public static volatile Thread mainThread;

    private MediaRouterState() {
    }
}
