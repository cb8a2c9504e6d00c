/*
 * Defers a call to one of two EmotionalReactionKt composables. invoke hands them the stored
 * repository and content, the first argument cast to Composer and the stored changed value, then
 * returns Unit; the second argument is ignored. The kind taken from id at construction chooses
 * which composable runs.
 */
package app.article.emotion;

import app.emotion.EmotionRepository;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import app.ui3.t_2;

import kotlin.jvm.functions.Function2;

public final class DelegatingInvoke implements Function2 {
  public final EmotionRepository repository;
  public final androidx.compose.runtime.internal.ComposableLambda content;
  public final int changed;

  /**
   * Zero selects reactionLayout; every other value selects reactionContainer.
   */
  public final int kind;

  @Override
  public final Object invoke(final Object p0, final Object p1) {
    switch (kind) {
      case 0:
        // changed goes in with bit 0 forced on, e.g. 4 becomes 5. p0 must be a Composer or the cast
        // throws.
        EmotionalReactionKt.reactionLayout(repository, content, (Composer) p0, t_2.L(this.changed | 0x1));
        break;
      default:
        EmotionalReactionKt.reactionContainer(repository, content, (Composer) p0, t_2.L(this.changed | 0x1));
        break;
    }
    return Unit.INSTANCE;
  }

  public DelegatingInvoke(final EmotionRepository repository, final androidx.compose.runtime.internal.ComposableLambda content, final int changed, final int id) {
    kind = id;
    this.repository = repository;
    this.content = content;
    this.changed = changed;
  }
}
