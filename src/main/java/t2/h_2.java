package t2;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode's constructor and setters, which a layout hands its node updater, under the names their callers use. */
public final class h_2 {
    private h_2() {
    }

    public static final Function0<ComposeUiNode> b = ComposeUiNode.Companion.getConstructor()::invoke;
    public static final Function2<ComposeUiNode, Object, Unit> d = setter(ComposeUiNode.Companion.getSetModifier());
    public static final Function2<ComposeUiNode, Object, Unit> e = setter(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final Function2<ComposeUiNode, Object, Unit> f = setter(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final Function2<ComposeUiNode, Object, Unit> g = setter(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final Function1<ComposeUiNode, Unit> h = updater(ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());

    /** The setter as a Function2; it hands the node and the value to the library's setter. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Function2<ComposeUiNode, Object, Unit> setter(Function2 setter) {
        return (node, value) -> (Unit) setter.invoke(node, value);
    }

    /** The updater as a Function1. */
    private static Function1<ComposeUiNode, Unit> updater(Function1<ComposeUiNode, Unit> updater) {
        return updater::invoke;
    }
}
