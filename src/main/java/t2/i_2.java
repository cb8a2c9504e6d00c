package t2;

import androidx.compose.ui.node.ComposeUiNode;

/** ComposeUiNode under the short name that the callers use: s is its companion (the holder of h_2's setters). */
public final class i_2 {
    private i_2() {
    }

    public static final ComposeUiNode.Companion s = ComposeUiNode.Companion;
}
