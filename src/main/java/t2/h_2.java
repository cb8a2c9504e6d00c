package t2;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode's constructor and setters, which a layout hands its node updater, under the names their callers use. */
public final class h_2 {
    private h_2() {
    }

    public static final g_2 b = ComposeUiNode.Companion.getConstructor()::invoke;
    public static final f_2 d = setter(ComposeUiNode.Companion.getSetModifier());
    public static final f_2 e = setter(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final f_2 f = setter(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final f_2 g = setter(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final d_2 h = updater(ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());

    /** The setter as an f_2; it hands the node and the value to the library's setter. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static f_2 setter(Function2 setter) {
        return (node, value) -> (Unit) setter.invoke(node, value);
    }

    /** The updater as a d_2. */
    private static d_2 updater(Function1<ComposeUiNode, Unit> updater) {
        return updater::invoke;
    }
}
