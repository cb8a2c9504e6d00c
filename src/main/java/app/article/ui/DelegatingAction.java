/*
 * Wraps one Function0 and reshapes its result by variant. Variant 2 returns h() for a result that
 * is an sv.j_2 and returns the result itself otherwise. Any variant not 0, 1 or 2 copies the
 * returned Iterable into a Set.
 */
package app.article.ui;

import kotlin.Unit;

/**
 * Runs the wrapped action. Variants 0 and 1 drop its result and return Unit.INSTANCE.
 */
public final class DelegatingAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final kotlin.jvm.functions.Function0 action;

    public DelegatingAction(int variant, kotlin.jvm.functions.Function0 action) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    sv.n_2 result = (sv.n_2) action.invoke();
                    // A result that is not an sv.n_2 makes the cast throw ClassCastException.
                    return result instanceof sv.j_2 ? ((sv.j_2) result).h() : result;
                }
            default:
                // The result must be an Iterable. toSet drops duplicates and keeps first-seen
                // order, so a, b, a becomes {a, b}.
                return kotlin.collections.CollectionsKt.toSet((Iterable) action.invoke());
        }
    }
}
