/*
 * Error variant of the home state, wrapping one ErrorReason; equality, hash and text all delegate
 * to that reason, so two errors with equal reasons compare equal and hash alike.
 */
package app.home2;

import errors.ErrorReason;

public final class HomeError implements HomeState {
    public final ErrorReason reason;

    public HomeError(ErrorReason reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HomeError) {
                HomeError error = (HomeError) other;
                if (this.reason.equals(error.reason)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        // Text uses the short label Error rather than the class name.
        return "Error(reason=" + this.reason + ")";
    }
}
