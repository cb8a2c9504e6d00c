/*
 * Function that only null-checks its request argument and always returns the image it was built
 * with; kind 0 and every other kind behave the same.
 */
package app.media3;

import kb.j_2;

import kotlin.jvm.functions.Function1;

import yb.g_2;

public final class SwitchLambda
        implements Function1 {
    public final int kind;
    public final j_2 target;

    public SwitchLambda(j_2 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override 
    public final Object invoke(Object obj) {
        int kind = this.kind;
        g_2 req = (g_2) obj;
        switch (kind) {
            case 0: {
                req.getClass();
                break;
            }
            default: {
                req.getClass();
                break;
            }
        }
        return this.target;
    }
}
