/*
 * Exposes one emotional reaction coordinate to any implementing type.
 */
package app.emotion3;

import app.emotion2.EmotionalReactionCoordinates;

public interface CoordinateHolder {
    EmotionalReactionCoordinates getCoordinate();
}
