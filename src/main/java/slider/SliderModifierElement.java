/*
 * Element holding a key and an owner, with equality needing an equal non-null key and the very
 * same owner instance.
 */
package slider;

import app.ui.intrinsic.d2_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import u2.h0_2;

public final class SliderModifierElement extends h0_2 implements u1.p_2 {
    public final Object key;
    public final i0.r_2 owner;

    public SliderModifierElement(d2_2 key, i0.r_2 owner) {
        this.key = key;
        this.owner = owner;
    }

    /**
     * Passes the given accumulator and this element to function2 and returns whatever it produces.
     */
    public final Object a(Object obj, Function2 function2) {
        return function2.invoke(obj, this);
    }

    /**
     * Applies the predicate to this element alone; a non-Boolean result fails the cast.
     */
    public final boolean b(Function1 function1) {
        return ((Boolean) function1.invoke(this)).booleanValue();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SliderModifierElement) {
            SliderModifierElement sliderModifierElement = (SliderModifierElement) obj;
            Object obj2 = this.key;
            // A null key equals nothing but this same object, even another element with a null key
            // and the same owner; owners compare by identity, not equals.
            if (obj2 != null && obj2.equals(sliderModifierElement.key) && this.owner == sliderModifierElement.owner) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        Object obj = this.key;
        // A null key counts as 0; example: key hash 2 and owner hash 5 give 5 + 2*31 = 67. A null
        // owner throws NullPointerException.
        int iHashCode = obj != null ? obj.hashCode() : 0;
        return this.owner.hashCode() + (iHashCode * 31);
    }
}
