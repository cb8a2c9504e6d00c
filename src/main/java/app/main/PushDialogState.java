/*
 * Immutable value recording whether the push dialog should be shown, with equality, hash and text
 * form all based on that single flag.
 */
package app.main;

import app.text.CachedValueFactory;

public final class PushDialogState {
    public final boolean shouldShow;

    public PushDialogState(boolean z) {
        this.shouldShow = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PushDialogState)) {
            return false;
        }
        return this.shouldShow == ((PushDialogState) obj).shouldShow;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so the two possible states
        // always hash differently.
        return Boolean.hashCode(this.shouldShow);
    }

    @Override
    public final String toString() {
        return CachedValueFactory.concat("PushDialogState(shouldShow=", ")", this.shouldShow);
    }
}
