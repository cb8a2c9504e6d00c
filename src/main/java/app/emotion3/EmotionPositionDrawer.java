/*
 * Draw callback that first draws with the stored long cardModifier and then makes one draw per key
 * in the colors map. Each draw uses the current value of that key's animatable in entries, or 0
 * when there is none. The center is the key's offset minus the two offset states.
 */
package app.emotion3;

import androidx.compose.runtime.MutableFloatState;

import java.util.Map;
import java.util.Set;

public final class EmotionPositionDrawer implements kotlin.jvm.functions.Function1 {
    public final long cardModifier;
    public final Map colors;
    public final Map entries;
    public final MutableFloatState action;
    public final MutableFloatState animated;

    public EmotionPositionDrawer(long l, Map map, Map map2, MutableFloatState offsetState, MutableFloatState offsetState2) {
        this.cardModifier = l;
        this.colors = map;
        this.entries = map2;
        this.action = offsetState;
        this.animated = offsetState2;
    }

    @Override
    public final Object invoke(Object object) {
        d2.d_2 drawScope = (d2.d_2) object;
        d2.d_2.y(drawScope, this.cardModifier, 0L, 0L, 0.0f, 0, 126);
        for (Map.Entry entry : (Set<Map.Entry>) this.colors.entrySet()) {
            long l = ((a2.b_2) entry.getKey()).a;
            a2.b_2 key = new a2.b_2(l);
            v.b_2 animatable = (v.b_2) this.entries.get(key);
            float f = animatable != null ? ((Number) animatable.e()).floatValue() : 0.0f;
            // action is subtracted from y and animated from x. For example, key (50, 80) with
            // animated 10 and action 20 gives the center (40, 60).
            float f2 = Float.intBitsToFloat((int) (0xffffffffL & l)) - this.action.getFloatValue();
            long center = a2.b_2.a(Float.intBitsToFloat((int) (l >> 32)) - this.animated.getFloatValue(), f2);
            d2.d_2.s(drawScope, b2.v_2.h, f, center, 56);
        }
        return kotlin.Unit.INSTANCE;
    }
}
