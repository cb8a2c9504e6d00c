package app.ui.intrinsic;

import unit.ScreenDensity;

import node.ParentDataNode;

import androidx.compose.ui.Modifier.Node;
public final class ValueHolderModifier extends Node implements ParentDataNode {
    public float amount;
    public boolean reversed;

    @Override // node.ParentDataNode
    public final Object modifyParentData(ScreenDensity density, Object obj) {
        ValueHolderData valueHolderData;
        if (obj instanceof ValueHolderData) {
            valueHolderData = (ValueHolderData) obj;
        } else {
            valueHolderData = null;
        }
        if (valueHolderData == null) {
            valueHolderData = new ValueHolderData();
        }
        valueHolderData.amount = this.amount;
        valueHolderData.reversed = this.reversed;
        return valueHolderData;
    }
}
