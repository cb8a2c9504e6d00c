/*
 * Holds a g_2 config and two cells: value, a j1_2 made with policy g_2.D, and expanded, made by
 * t_2.B from the boolean.
 */
package app.player.ui2;

import app.ui3.g_2;
import app.ui3.j1_2;
import app.ui3.t_2;

public final class StateHolder {
    public static final StateHolderCompanion Companion = new StateHolderCompanion();
    public final g_2 config;
    public final j1_2 value;
    /**
     * ActionLambda case 4 casts this cell's value to Boolean, so it must keep holding one.
     */
    public final j1_2 expanded;

    public StateHolder(Object obj, boolean z, g_2 config) {
        this.config = config;
        g_2 policy = g_2.D;
        this.value = new j1_2(obj, policy);
        this.expanded = t_2.B(z);
    }
}
