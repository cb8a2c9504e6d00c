/*
 * Applies a Mapper to a StateHolder's element when that element is an untagged FirstKind or
 * SecondKind, and returns a copy holding the mapped element. Any other element, or one whose tag
 * is set, yields the input holder itself. The two kind branches run identical steps, so kind does
 * not change the result.
 */
package app.ui;

import mapping.ElementType;
import mapping.FirstKind;
import mapping.Mapper;
import mapping.SecondKind;
import mapping.StateHolder;

public final class TransformFunction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Mapper transform;

    public TransformFunction(Mapper transformBlock, int i) {
        this.kind = i;
        this.transform = transformBlock;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                StateHolder state = (StateHolder) obj;
                ElementType target = (ElementType) state.element;
                if (target instanceof FirstKind) {
                    FirstKind item = (FirstKind) target;
                    if (item.tag == null) {
                        // The copy receives the element rebuilt by withMapping, and 0 and 14 are
                        // passed to StateHolder.copy as they stand.
                        return StateHolder.copy(state, FirstKind.withMapping(item, this.transform), 0, 14);
                    }
                }
                // A non-null tag on either kind, or an element of neither type, returns the same
                // StateHolder instance, so no copy is made.
                return (target instanceof SecondKind && ((SecondKind) target).tag == null) ? StateHolder.copy(state, SecondKind.withMapping((SecondKind) target, this.transform), 0, 14) : state;
            default:
                StateHolder state2 = (StateHolder) obj;
                ElementType target2 = (ElementType) state2.element;
                if (target2 instanceof FirstKind) {
                    FirstKind item2 = (FirstKind) target2;
                    if (item2.tag == null) {
                        return StateHolder.copy(state2, FirstKind.withMapping(item2, this.transform), 0, 14);
                    }
                }
                return (target2 instanceof SecondKind && ((SecondKind) target2).tag == null) ? StateHolder.copy(state2, SecondKind.withMapping((SecondKind) target2, this.transform), 0, 14) : state2;
        }
    }
}
