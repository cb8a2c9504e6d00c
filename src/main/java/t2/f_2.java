package t2;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The type of the layout node's setters (h_2.d, e, f, g), under the name its callers use. */
public interface f_2 extends Function2<ComposeUiNode, Object, Unit> {
}
