/*
 * Modifier node whose n applies drawAction to the semantics receiver, skipping it entirely while
 * skipDraw is true. drawAction must therefore be set before n runs with skipDraw false.
 */
package app.session;

import app.ui.TaggedLambda;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class ConditionalDrawNode extends androidx.compose.ui.Modifier.Node implements t2.y1_2, t2.t1_2 {
    public TaggedLambda drawAction;
    public boolean skipDraw;

    @Override
    public final void n(SemanticsPropertyReceiver receiver) {
        if (this.skipDraw) {
            return;
        }
        this.drawAction.invoke(receiver);
    }

    @Override
    public final boolean B0() {
        return true;
    }

    @Override
    public final Object i() {
        return DrawKeys.key;
    }
}
