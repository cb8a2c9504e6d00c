/*
 * Writes one int into intState for each call. The variant decides where the int comes from.
 * Variants 3, 9 and 11 take a boxed Integer directly. Variants 1, 8 and those above 11 keep the
 * high 32 bits of a PackedSize's packed long, and the rest keep the low 32 bits. For a packed
 * value of (100L << 32) | 200, high-half variants store 100 and low-half variants store 200.
 */
package app.feed.ui;

import kotlin.jvm.functions.Function1;
import app.geometry.PackedSize;
import kotlin.Unit;
import app.ui3.CachedValue;

public final class IntStateSetter implements Function1 {
    // selects which of the merged lambda bodies runs
    public final int variant;
    public final CachedValue intState;

    public IntStateSetter(CachedValue cachedValue, int i) {
        this.variant = i;
        this.intState = cachedValue;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                PackedSize size = (PackedSize) obj;
                // A null argument throws NullPointerException here, before the state is touched.
                size.getClass();
                // The mask keeps the low 32 bits. The int cast keeps their bit pattern, so a low
                // half of 0xFFFFFFFF is stored as -1.
                this.intState.setValue((int) (size.packedValue() & 4294967295L));
                return Unit.INSTANCE;
            case 1:
                PackedSize size2 = (PackedSize) obj;
                size2.getClass();
                // Shifting by 32 drops the low half, and the cast then keeps exactly the former
                // high half, sign included.
                this.intState.setValue((int) (size2.packedValue() >> 32));
                return Unit.INSTANCE;
            case 2:
                PackedSize size3 = (PackedSize) obj;
                size3.getClass();
                this.intState.setValue((int) (size3.packedValue() & 4294967295L));
                return Unit.INSTANCE;
            case 3:
                // Expects an Integer, not a PackedSize, so any other type throws
                // ClassCastException.
                this.intState.setValue(((Integer) obj).intValue());
                return Unit.INSTANCE;
            case 4:
                PackedSize size4 = (PackedSize) obj;
                size4.getClass();
                this.intState.setValue((int) (size4.packedValue() & 4294967295L));
                return Unit.INSTANCE;
            case 5:
                PackedSize size5 = (PackedSize) obj;
                size5.getClass();
                this.intState.setValue((int) (size5.packedValue() & 4294967295L));
                return Unit.INSTANCE;
            case 6:
                PackedSize size6 = (PackedSize) obj;
                size6.getClass();
                this.intState.setValue((int) (size6.packedValue() & 4294967295L));
                return Unit.INSTANCE;
            case 7:
                PackedSize size7 = (PackedSize) obj;
                size7.getClass();
                this.intState.setValue((int) (size7.packedValue() & 4294967295L));
                return Unit.INSTANCE;
            case 8:
                PackedSize size8 = (PackedSize) obj;
                size8.getClass();
                this.intState.setValue((int) (size8.packedValue() >> 32));
                return Unit.INSTANCE;
            case 9:
                this.intState.setValue(((Integer) obj).intValue());
                return Unit.INSTANCE;
            case 10:
                PackedSize size9 = (PackedSize) obj;
                size9.getClass();
                this.intState.setValue((int) (size9.packedValue() & 4294967295L));
                return Unit.INSTANCE;
            case 11:
                this.intState.setValue(((Integer) obj).intValue());
                return Unit.INSTANCE;
            default:
                // Variant 12 and every higher value read the high half.
                PackedSize size10 = (PackedSize) obj;
                size10.getClass();
                this.intState.setValue((int) (size10.packedValue() >> 32));
                return Unit.INSTANCE;
        }
    }
}
