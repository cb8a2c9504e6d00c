/*
 * A no-argument action that wraps navController in a NavigationEvent, with a direction picked by
 * kind, and passes that event to onNavigate, returning Unit.
 */
package app.article3;

import app.ui.TaggedLambda;
import app.home3.NavigationDirection;
import content.NavigationEvent;

public final class NavigationLambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function1 onNavigate;
    public final TaggedLambda navController;
    public final int kind;

    public NavigationLambda(final kotlin.jvm.functions.Function1 onNavigate, final TaggedLambda navController, final int kind) {
        this.kind = kind;
        this.onNavigate = onNavigate;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final NavigationEvent p1;
        // Kind 0 yields NavigationDirection.Previous and every other kind yields
        // NavigationDirection.Next, so kinds 1 and 2 both move forward.
        switch (kind) {
            default: {
                p1 = new NavigationEvent(NavigationDirection.Next, this.navController);
                break;
            }
            case 0: {
                p1 = new NavigationEvent(NavigationDirection.Previous, this.navController);
                break;
            }
        }
        this.onNavigate.invoke(p1);
        return kotlin.Unit.INSTANCE;
    }
}
