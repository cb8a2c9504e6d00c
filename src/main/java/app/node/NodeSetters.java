/*
 * Static fields, each set once when the class initialises, holding the functions that Compose's
 * ComposeUiNode companion exposes. A layout's node updater creates its node through factory. It
 * then applies the measure policy, the composition locals, the composite key hash and the modifier
 * through the matching setters.
 */
package app.node;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The layout node's constructor and setters, which a layout hands its node updater, under the names that these callers read. */
public final class NodeSetters {
    private NodeSetters() {
    }

    /**
     * Holds the companion's constructor, which makes a new layout node on each call.
     */
    public static final Function0<ComposeUiNode> factory = ComposeUiNode.Companion.getConstructor();
    public static final Function2<ComposeUiNode, androidx.compose.ui.layout.MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<ComposeUiNode, androidx.compose.runtime.CompositionLocalMap, Unit> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    /**
     * Holds the companion's apply-on-deactivated-node assertion under the name onAttach.
     */
    public static final Function1<ComposeUiNode, Unit> onAttach = ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
    public static final Function2<ComposeUiNode, androidx.compose.ui.Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();
}
