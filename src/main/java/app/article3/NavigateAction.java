/*
 * A no-argument action that calls $pagerState.i(0.0f) and then reports a direction to $onSelect.
 * classId is set from the kind argument: 0 sends NavigationDirection.Previous and any other value
 * sends Next. In both branches the call on $pagerState comes before the direction is reported.
 */
package app.article3;

import app.ui.TaggedLambda;
import app.home3.NavigationDirection;

public final class NavigateAction implements kotlin.jvm.functions.Function0 {
    public final int classId;
    public final TaggedLambda $onSelect;
    public final f1.f1_2 $pagerState;

    public NavigateAction(TaggedLambda taggedLambda, f1.f1_2 pagerState, int kind) {
        this.classId = kind;
        this.$onSelect = taggedLambda;
        this.$pagerState = pagerState;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.$pagerState.i(0.0f);
                this.$onSelect.invoke(NavigationDirection.Previous);
                return kotlin.Unit.INSTANCE;
            default:
                this.$pagerState.i(0.0f);
                this.$onSelect.invoke(NavigationDirection.Next);
                return kotlin.Unit.INSTANCE;
        }
    }
}
