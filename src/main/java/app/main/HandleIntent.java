/*
 * Push action carrying one Android Intent, with equality and hash taken from that intent.
 */
package app.main;

import android.content.Intent;

public final class HandleIntent implements PushAction {
    public final Intent intent;

    public HandleIntent(Intent intent) {
        this.intent = intent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Android's Intent does not override Object.equals, so two distinct intents with the
            // same contents compare unequal. A null intent makes hashCode, and equals against
            // another object, throw NullPointerException.
            return (obj instanceof HandleIntent) && this.intent.equals(((HandleIntent) obj).intent);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.intent.hashCode();
    }

    @Override
    public final String toString() {
        return "HandleIntent(intent=" + this.intent + ")";
    }
}
