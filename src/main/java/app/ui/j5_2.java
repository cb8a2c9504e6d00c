/*
 * Fixed db_2 implementation: e() returns the owner, a() returns an i5_2 made in the constructor,
 * b() and c() return null, and d() returns true.
 */
package app.ui;

public final class j5_2 implements db_2 {
    public final eb_2 a;
    public final kotlin.jvm.functions.Function0 b;
    public final i5_2 c;

    public j5_2(final eb_2 owner, final kotlin.jvm.functions.Function0 action) {
        this.a = owner;
        this.b = action;
        // The i5_2 is created once around this instance, so every call to a() returns the same
        // object.
        this.c = new i5_2(0, this);
    }

    @Override
    public final n2.a_2 a() {
        return this.c;
    }

    @Override
    public final v.t_2 b() {
        return null;
    }

    @Override
    public final v.i_2 c() {
        return null;
    }

    @Override
    public final boolean d() {
        return true;
    }

    @Override
    public final eb_2 e() {
        return this.a;
    }
}
