package app.ui.intrinsic;

import androidx.compose.foundation.layout.LayoutWeightNode;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

/**
 * The weight of a child in a Row or Column (RowScope/ColumnScope.weight), under the name that the
 * callers construct: its node hands the weight and fill to the row or column's parent data.
 */
public final class w0_2 extends ModifierNodeElement<Modifier.Node> {
    public final float weight;
    public final boolean fill;

    public w0_2(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public Modifier.Node create() {
        return new LayoutWeightNode(weight, fill);
    }

    @Override
    public void update(Modifier.Node node) {
        LayoutWeightNode weightNode = (LayoutWeightNode) node;
        weightNode.setWeight(weight);
        weightNode.setFill(fill);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof w0_2)) {
            return false;
        }
        w0_2 that = (w0_2) other;
        return weight == that.weight && fill == that.fill;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(weight) * 31 + Boolean.hashCode(fill);
    }
}
