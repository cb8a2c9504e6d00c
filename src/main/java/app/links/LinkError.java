/*
 * Screen model for a failed link load that wraps one ErrorReason; equality and hash code depend on
 * that reason alone.
 */
package app.links;

import errors.ErrorReason;

public final class LinkError implements ScreenModel {
    public final ErrorReason reason;

    public LinkError(ErrorReason errorReason) {
        this.reason = errorReason;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // The reason is used without a null check, so a null reason throws here and in
            // hashCode.
            return (obj instanceof LinkError) && this.reason.equals(((LinkError) obj).reason);
        }
        return true;
    }

    public final int hashCode() {
        return this.reason.hashCode();
    }

    public final String toString() {
        // The printed prefix is Error rather than the class name.
        return "Error(reason=" + this.reason + ")";
    }
}
