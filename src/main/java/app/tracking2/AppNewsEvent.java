/*
 * A stateless event: every AppNewsEvent equals every other, hashCode is a fixed constant and
 * toString returns AppNews; instance offers one shared object.
 */
package app.tracking2;

public final class AppNewsEvent implements AppEvent {
    public static final AppNewsEvent instance = new AppNewsEvent();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppNewsEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 372502419;
    }

    @Override
    public final String toString() {
        return "AppNews";
    }
}
