/*
 * A stateless BoxScope usable from Java outside a Box content lambda; every member forwards to
 * BoxScopeInstance.
 */
package d0;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** The Box scope, under the names its callers use; a(modifier, alignment) is align. */
public final class s_2 implements BoxScope {
    /**
     * The only instance, because the constructor is private; the field and method a coexist since
     * Java separates field and method names.
     */
    public static final s_2 a = new s_2();

    private s_2() {
    }

    public Modifier a(Modifier modifier, Alignment alignment) {
        return align(modifier, alignment);
    }

    /**
     * align is the interface method; a forwards here.
     */
    @Override
    public Modifier align(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }

    @Override
    public Modifier matchParentSize(Modifier modifier) {
        return BoxScopeInstance.INSTANCE.matchParentSize(modifier);
    }
}
