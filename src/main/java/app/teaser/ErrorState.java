/*
 * Error case of the video list state, holding only the reason; equality, hashing and text all
 * derive from that reason.
 */
package app.teaser;

import errors.ErrorReason;

public final class ErrorState implements VideoListState {
    public final ErrorReason reason;

    public ErrorState(ErrorReason errorReason) {
        this.reason = errorReason;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two ErrorStates are equal when their reasons are equal; a null reason would throw
        // NullPointerException here and in hashCode.
        if (this != obj) {
            if (obj instanceof ErrorState) {
                ErrorState errorState = (ErrorState) obj;
                if (this.reason.equals(errorState.reason)) {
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
        return "Error(reason=" + this.reason + ")";
    }
}
