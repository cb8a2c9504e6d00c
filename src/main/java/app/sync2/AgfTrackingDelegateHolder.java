/*
 * Immutable pair of a TrackingFactory and a DispatchTask named dispose, with equality, hash and
 * text all taken from both fields together.
 */
package app.sync2;

import app.image.task.DispatchTask;

public final class AgfTrackingDelegateHolder {
    public final TrackingFactory factory;
    public final DispatchTask dispose;

    public AgfTrackingDelegateHolder(TrackingFactory factory, DispatchTask dispose) {
        this.factory = factory;
        this.dispose = dispose;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgfTrackingDelegateHolder)) {
            return false;
        }
        AgfTrackingDelegateHolder agfTrackingDelegateHolder = (AgfTrackingDelegateHolder) other;
        // Both fields are dereferenced here and in hashCode, so neither may be null when a holder
        // is compared or hashed; the hash is 31 times the factory hash plus the dispose hash.
        return this.factory.equals(agfTrackingDelegateHolder.factory) && this.dispose.equals(agfTrackingDelegateHolder.dispose);
    }

    public int hashCode() {
        return (this.factory.hashCode() * 31) + this.dispose.hashCode();
    }

    public String toString() {
        return "AgfTrackingDelegateHolder(factory=" + this.factory + ", dispose=" + this.dispose + ')';
    }
}
