/*
 * Wraps an InvalidationTracker as a no-argument function: case 0 calls InvalidationTracker.c, case
 * 1 calls InvalidationTracker.a and any other case calls InvalidationTracker.b, each returning
 * that call's result.
 */
package androidx.room;

import kotlin.jvm.functions.Function0;
public final class d_2 implements Function0 {
    public final int z;
    public final InvalidationTracker A;

    public d_2(final InvalidationTracker tracker, final int caseIndex) {
        this.z = caseIndex;
        this.A = tracker;
    }

    @Override
    public final Object invoke() {
        switch (this.z) {
            default: {
                return InvalidationTracker.b(this.A);
            }
            case 1: {
                return InvalidationTracker.a(this.A);
            }
            case 0: {
                return InvalidationTracker.c(this.A);
            }
        }
    }
}
