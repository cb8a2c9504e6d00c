package app.feed.actions;

/** The feed screen while its sources have not all answered. */
public final class LoadingState implements NavigationState {
    public static final LoadingState INSTANCE = new LoadingState();

    private LoadingState() {
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
