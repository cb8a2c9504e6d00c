/*
 * Exposes the layout node's factory and setters as static fields, each read from ComposeUiNode's
 * companion when the class initializes. A layout hands them to its node updater, which applies the
 * measure policy, composition locals, key hash and modifier to the node the factory made.
 */
package node;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The layout node's constructor and setters, which a layout hands its node updater, under the names that its callers read. */
public final class UiNodeOps {
    /**
     * All members are static, so the class is never instantiated.
     */
    private UiNodeOps() {
    }

    public static final Function0<ComposeUiNode> Constructor = ComposeUiNode.Companion.getConstructor();
    public static final Function2<ComposeUiNode, androidx.compose.ui.layout.MeasurePolicy, Unit> SetMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, Unit> SetResolvedCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /**
     * The key hash is passed as a boxed Integer, since the generic Function2 cannot take a
     * primitive int.
     */
    public static final Function2<ComposeUiNode, Integer, Unit> SetCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function1<ComposeUiNode, Unit> ApplyOnDeactivated = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
    /**
     * Read from the same companion getter as ApplyOnDeactivated, under a second name.
     */
    public static final Function1<ComposeUiNode, Unit> ApplyOnDeactivatedNodeAssertion = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
    public static final Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> SetModifier = ComposeUiNode.Companion.getSetModifier();
}
