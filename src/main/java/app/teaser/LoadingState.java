/*
 * Singleton loading case of the video list state; any LoadingState compares equal, hashes to one
 * constant and prints as Loading.
 */
package app.teaser;

public final class LoadingState implements VideoListState {
    public static final LoadingState INSTANCE = new LoadingState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality is by type, so even a second instance would match INSTANCE.
        if (!(obj instanceof LoadingState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 759348844;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
