/*
 * Error outcome of an emotional-reactions reset that carries an ErrorReason, and compares, hashes
 * and prints by that reason alone.
 */
package app.settings5;

import errors.ErrorReason;

public final class EmotionalReactionsResetError implements EmotionalReactionsResetState {

    public final ErrorReason reason;

    public EmotionalReactionsResetError(ErrorReason errorReason) {
        this.reason = errorReason;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmotionalReactionsResetError)) {
            return false;
        }
        // reason must be non-null here and in hashCode, because both call methods on it without a
        // check.
        return this.reason.equals(((EmotionalReactionsResetError) obj).reason);
    }

    public final int hashCode() {
        return this.reason.hashCode();
    }

    public final String toString() {
        return "Error(reason=" + this.reason + ")";
    }
}
