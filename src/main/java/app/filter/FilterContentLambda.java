/*
 * Chooses between two reaction views according to a boolean passed in at composition time. It
 * keeps ten captured values: the reaction state, limit, count, repository, callbacks and a
 * modifier. When the flag is true, the reaction result view receives nine of these values. When it
 * is false, the options view receives only onFirstAction, the repository and onTail.
 */
package app.filter;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

/** Shows the reaction result when the argument is true, otherwise the reaction options. */
public final class FilterContentLambda implements kotlin.jvm.functions.Function3 {

    public final app.emotion2.EmotionalReactionCoordinates state;
    public final Long limit;
    public final Integer count;
    public final app.emotion.EmotionRepository config;
    public final kotlin.jvm.functions.Function1 onFirst;
    public final kotlin.jvm.functions.Function0 onFirstAction;
    public final kotlin.jvm.functions.Function1 onSecond;
    public final kotlin.jvm.functions.Function0 onSecondAction;
    public final kotlin.jvm.functions.Function1 onThird;
    public final androidx.compose.ui.Modifier layout;
    public final kotlin.jvm.functions.Function0 onTail;

    public FilterContentLambda(app.emotion2.EmotionalReactionCoordinates state, Long limit, Integer count, app.emotion.EmotionRepository config, kotlin.jvm.functions.Function1 onFirst, kotlin.jvm.functions.Function0 onFirstAction, kotlin.jvm.functions.Function1 onSecond, kotlin.jvm.functions.Function0 onSecondAction, kotlin.jvm.functions.Function1 onThird, androidx.compose.ui.Modifier layout, kotlin.jvm.functions.Function0 onTail) {
       this.state = state;
       this.limit = limit;
       this.count = count;
       this.config = config;
       this.onFirst = onFirst;
       this.onFirstAction = onFirstAction;
       this.onSecond = onSecond;
       this.onSecondAction = onSecondAction;
       this.onThird = onThird;
       this.layout = layout;
       this.onTail = onTail;
    }

    @Override
    public final Object b(Object obj, Object obj2, Object obj3) {
       boolean eligible = ((Boolean)obj).booleanValue();
       Composer $composer = (Composer)obj2;
       int $changed = ((Number)obj3).intValue();
       int $dirty = $changed;
       // The flag is compared with its previous value only when the caller left its slot (bits 1
       // to 2) empty. Otherwise the caller's bits are trusted as given.
       if (($changed & 0x6) == 0) {
          $dirty |= $composer.h(eligible) ? 4 : 2;
       }
       // When bit 0 is clear and the bits under mask 0x13 equal 0x12, the call is skipped and
       // composer.V() keeps the previous output.
       if (!$composer.S($dirty & 0x1, ($dirty & 0x13) != 0x12)) {
          $composer.V();
          return Unit.INSTANCE;
       }
       if (eligible) {
          // The two branches use different group keys. Flipping the flag therefore replaces the
          // content instead of reusing the other branch's slots.
          $composer.c0(1864747760);
          app.article.emotion.EmotionalReactionKt.reactionResult(this.state, this.limit, this.count, this.config, this.onFirst, this.onFirstAction, this.onSecond, this.onSecondAction, this.onThird, this.layout, $composer, 0x1000);
          $composer.r(false);
       } else {
          $composer.c0(1865370085);
          // This branch ignores the state, limit, count, onFirst, onSecond, onSecondAction,
          // onThird and layout values; the fourth argument is passed as null.
          app.article.emotion.EmotionalReactionKt.reactionOptions(this.onFirstAction, this.config, this.onTail, null, $composer, 0x40);
          $composer.r(false);
       }
       return Unit.INSTANCE;
    }
}
