package t2;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

/** The layout node constructor's type, under the name its callers use. */
public interface g_2 extends Function0<ComposeUiNode> {
}
