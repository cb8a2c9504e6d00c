package layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** The Box scope's align as a plain method, for callers outside a Box's content lambda. */
public final class BoxScopeInstance {
    public static final BoxScopeInstance INSTANCE = new BoxScopeInstance();

    private BoxScopeInstance() {
    }

    public Modifier align(Modifier modifier, Alignment alignment) {
        return androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }
}
