/*
 * No-argument callback that passes a stored EmotionalReactionCoordinates to a stored one-argument
 * action and returns Unit. Which constructor is used, value first or action first, decides the
 * kind and so whether a null value still reaches the action.
 */
package app.article.emotion;

import app.emotion2.EmotionalReactionCoordinates;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class InvokeCallback implements kotlin.jvm.functions.Function0 {
  public final Function1 action;
  public final EmotionalReactionCoordinates value;

  public final int kind;

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        this.action.invoke(value);
        return Unit.INSTANCE;
      // Kind 1 skips the action when value is null, whereas kind 0 calls it even with null.
      default:
        EmotionalReactionCoordinates current = value;
        if (current != null) {
          this.action.invoke(current);
        }
        return Unit.INSTANCE;
    }
  }

  public InvokeCallback(final EmotionalReactionCoordinates value, final Function1 action) {
    kind = 1;
    this.value = value;
    this.action = action;
  }

  public InvokeCallback(final Function1 action, final EmotionalReactionCoordinates value) {
    kind = 0;
    this.action = action;
    this.value = value;
  }
}
