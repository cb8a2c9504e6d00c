/*
 * Click action that sends its callback the counter's next value, its previous value, or a refresh
 * sequence, depending on kind. It only reads the MutableIntState, so any change to the counter
 * must be made by whoever handles the callback.
 */
package app.article3;

import androidx.compose.runtime.MutableIntState;
import app.home2.RefreshTabEmpty;
import app.home2.RefreshTabHeader;
import app.home2.RefreshTabNonEmpty;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StepperAction implements Function0 {
  public final int kind;
  public final Function1 callback;
  public final MutableIntState counter;

  public StepperAction(Function1 function1, MutableIntState cachedValue, int i) {
    this.kind = i;
    this.callback = function1;
    this.counter = cachedValue;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        // Example: a counter of 3 sends 4 here and 2 in kind 1. No bound is applied, so kind 1
        // with a counter of 0 sends -1.
        Integer numValueOf = Integer.valueOf(this.counter.h() + 1);
        this.callback.invoke(numValueOf);
        break;
      case 1:
        Integer numValueOf2 = Integer.valueOf(this.counter.h() - 1);
        this.callback.invoke(numValueOf2);
        break;
      default:
        // The header is sent first, then exactly one of the empty or non-empty events, depending
        // on whether the counter is 0.
        this.callback.invoke(RefreshTabHeader.INSTANCE);
        if (this.counter.h() == 0) {
          this.callback.invoke(RefreshTabEmpty.INSTANCE);
        } else {
          this.callback.invoke(RefreshTabNonEmpty.INSTANCE);
        }
        return Unit.INSTANCE;
    }
    return Unit.INSTANCE;
  }
}
