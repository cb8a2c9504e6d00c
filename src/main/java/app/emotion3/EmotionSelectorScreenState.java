/*
 * Final pair of coordinates for the emotion selector screen, the initial one and the selected one;
 * equality, hash and text form all come from both. Both fields must be non-null, because equals
 * and hashCode call methods on them directly.
 */
package app.emotion3;

import app.emotion2.EmotionalReactionCoordinates;

public final class EmotionSelectorScreenState {
  public final EmotionalReactionCoordinates initialCoordinates;
  public final EmotionalReactionCoordinates selectedCoordinates;

  public EmotionSelectorScreenState(
          EmotionalReactionCoordinates initialCoordinates,
          EmotionalReactionCoordinates selectedCoordinates) {
    this.initialCoordinates = initialCoordinates;
    this.selectedCoordinates = selectedCoordinates;
  }

  public boolean equals(Object other) {
    if (this == other) return true;
    return other instanceof EmotionSelectorScreenState
            && this.initialCoordinates.equals(((EmotionSelectorScreenState) other).initialCoordinates)
            && this.selectedCoordinates.equals(((EmotionSelectorScreenState) other).selectedCoordinates);
  }

  /**
   * Combines the two hashes as 31 * initial + selected, so two states that are equal under equals
   * always get the same hash.
   */
  public int hashCode() {
    int result = this.initialCoordinates.hashCode();
    result = 31 * result + this.selectedCoordinates.hashCode();
    return result;
  }

  public String toString() {
    return "EmotionSelectorScreenState(initialCoordinates=" + this.initialCoordinates + ", selectedCoordinates=" + this.selectedCoordinates + ")";
  }
}
