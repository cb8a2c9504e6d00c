package app.article.emotion;

import app.emotion2.EmotionalReactionCoordinates;

import at.b0_2;

import rt.l;

public final class InvokeCallback implements rt.a_2 {
  public final l action;
  public final EmotionalReactionCoordinates value;

  public final int kind;

  @Override
  public final Object invoke() {
    // Kind 0 passes value to action even when null; kind 1 calls action only for a non-null value.
    switch (kind) {
      case 0:
        this.action.invoke(value);
        return b0_2.a;
      default:
        EmotionalReactionCoordinates current = value;
        if (current != null) {
          this.action.invoke(current);
        }
        return b0_2.a;
    }
  }

  /**
   * Argument order picks the kind: value first gives kind 1.
   */
  public InvokeCallback(final EmotionalReactionCoordinates value, final l action) {
    kind = 1;
    this.value = value;
    this.action = action;
  }

  public InvokeCallback(final l action, final EmotionalReactionCoordinates value) {
    kind = 0;
    this.action = action;
    this.value = value;
  }
}
