package app.article.emotion;

import at.b0_2;

import app.ui3.s_2;
import app.ui3.t_2;

import rt.p_2;

import u1.r_2;

public final class DelegatingInvokeWithArgs implements p_2 {
  public final Object payload;
  public final rt.a_2 action;
  public final r_2 target;
  public final int changed;

  public final boolean enabled;
  public final int kind;

  @Override
  public final Object invoke(final Object p0, final Object p1) {
    // payload is a String for kind 0 and an n1.d_2 for kind 1, so each branch's cast matches only
    // its own constructor.
    switch (kind) {
      case 0:
        EmotionalReactionKt.reactionHeader((String) payload, enabled, action, target, (s_2) p0, t_2.L(changed | 0x1));
        return b0_2.a;
      default:
        // Kind 1 passes the fixed 0x6001 where kind 0 passes changed|1, and hands changed over
        // unmodified as the last argument.
        y0.t_2.a(action, target, enabled, (n1.d_2) payload, (s_2) p0, t_2.L(0x6001), changed);
        return b0_2.a;
    }
  }

  public DelegatingInvokeWithArgs(final rt.a_2 action, final r_2 target, final boolean enabled, final n1.d_2 content, final int flags, final int changed) {
    this.kind = 1;
    this.action = action;
    this.target = target;
    this.enabled = enabled;
    this.payload = content;
    this.changed = changed;
  }

  public DelegatingInvokeWithArgs(final int changed, final String text, final rt.a_2 action, final r_2 target, final boolean enabled) {
    this.kind = 0;
    this.payload = text;
    this.enabled = enabled;
    this.action = action;
    this.target = target;
    this.changed = changed;
  }
}
