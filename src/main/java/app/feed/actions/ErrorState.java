/*
 * Navigation state that carries the reason an error is shown; equality and hashing defer to that
 * reason, so two error states match exactly when their reasons are equal.
 */
package app.feed.actions;

import errors.ErrorReason;

public final class ErrorState implements NavigationState {
    public final ErrorReason reason;

    public ErrorState(ErrorReason reason) {
        this.reason = reason;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ErrorState) {
                ErrorState that = (ErrorState) other;
                // Assumes a non-null reason, because both equals and hashCode call methods on it
                // directly.
                if (this.reason.equals(that.reason)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.reason.hashCode();
    }

    public final String toString() {
        return "Error(reason=" + this.reason + ")";
    }
}
