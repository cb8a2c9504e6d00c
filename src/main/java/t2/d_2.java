package t2;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The type of the layout node's one-argument updater (h_2.h), under the name its callers use. */
public interface d_2 extends Function1<ComposeUiNode, Unit> {
}
