/*
 * Mutable record of one scene: its position, start time, a sorted set of events, and an endTime
 * that begins at -1 and is the only field that can be reassigned. equals and hashCode include both
 * endTime and the events set.
 */
package player.state;

import java.util.SortedSet;

public final class Scene {
    public static final SceneCompanion Companion = new SceneCompanion();
    public final SortedSet events;
    public long endTime;
    public final int position;
    public final long startTime;

    /**
     * The given SortedSet is stored as is, so later changes made through the caller's reference
     * also change this Scene's equality and hash.
     */
    public Scene(int position, long startTime, SortedSet events) {
        this.position = position;
        this.startTime = startTime;
        this.events = events;
        this.endTime = -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Scene)) {
                return false;
            }
            Scene scene = (Scene) obj;
            if (this.position != scene.position || this.startTime != scene.startTime || !this.events.equals(scene.events) || this.endTime != scene.endTime) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.position) * 31;
        long startTime = this.startTime;
        // The hash folds position, startTime, events and endTime with factor 31, in that order.
        int hashCode2 = (this.events.hashCode() + ((hashCode + Long.hashCode(startTime)) * 31)) * 31;
        long endTime = this.endTime;
        return Long.hashCode(endTime) + hashCode2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Scene(position=");
        sb.append(this.position);
        sb.append(", startTime=");
        sb.append(this.startTime);
        sb.append(", events=");
        sb.append(this.events);
        sb.append(", endTime=");
        sb.append(this.endTime);
        sb.append(")");
        return sb.toString();
    }
}
