/*
 * Packs the arguments of one composable call into a two-argument function. Each constructor fixes
 * kind and stores its own payload, and invoke passes the stored fields plus the Composer from the
 * first argument to the call that kind selects. The second argument is ignored and Unit is
 * returned.
 */
package app.article.emotion;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import app.ui3.t_2;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class DelegatingInvokeWithArgs implements Function2 {
  public final Object payload;
  public final kotlin.jvm.functions.Function0 action;
  public final Modifier target;
  public final int changed;

  public final boolean enabled;
  public final int kind;

  @Override
  public final Object invoke(final Object p0, final Object p1) {
    // payload is a String for kind 0 and an androidx.compose.runtime.internal.ComposableLambda for kind 1, so each branch's cast matches only
    // its own constructor.
    switch (kind) {
      case 0:
        EmotionalReactionKt.reactionHeader((String) payload, enabled, action, target, (Composer) p0, t_2.L(changed | 0x1));
        return Unit.INSTANCE;
      default:
        // Here changed goes in unmodified as the last argument, and the slot that kind 0 fills
        // from changed gets a constant instead.
        y0.t_2.a(action, target, enabled, (androidx.compose.runtime.internal.ComposableLambda) payload, (Composer) p0, t_2.L(0x6001), changed);
        return Unit.INSTANCE;
    }
  }

  /**
   * Builds the kind 1 form, keeping content as payload.
   */
  public DelegatingInvokeWithArgs(final kotlin.jvm.functions.Function0 action, final Modifier target, final boolean enabled, final androidx.compose.runtime.internal.ComposableLambda content, final int flags, final int changed) {
    this.kind = 1;
    this.action = action;
    this.target = target;
    this.enabled = enabled;
    this.payload = content;
    this.changed = changed;
  }

  /**
   * Builds the kind 0 form, keeping text as payload.
   */
  public DelegatingInvokeWithArgs(final int changed, final String text, final kotlin.jvm.functions.Function0 action, final Modifier target, final boolean enabled) {
    this.kind = 0;
    this.payload = text;
    this.enabled = enabled;
    this.action = action;
    this.target = target;
    this.changed = changed;
  }
}
