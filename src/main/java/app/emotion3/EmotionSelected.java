/*
 * Event carrying the chosen emotional reaction coordinates. Two events are equal exactly when
 * their coordinates are equal, and hashCode and toString come from the coordinates alone.
 */
package app.emotion3;

import app.emotion2.EmotionalReactionCoordinates;

public final class EmotionSelected implements EmotionSelectorEvent {
    public final EmotionalReactionCoordinates coordinates;

    public EmotionSelected(EmotionalReactionCoordinates e2) {
        this.coordinates = e2;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof EmotionSelected && this.coordinates.equals(((EmotionSelected) other).coordinates)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.coordinates.hashCode();
    }

    @Override
    public String toString() {
        return "EmotionSelected(coordinates=" + this.coordinates + ")";
    }
}
