/*
 * Back handler built on d.y_2 with an enabled flag: a(), c() and d() each hand a new task to
 * sw.a0_2.x with scope d, while b() calls f directly.
 */
package app.ui;

public final class j4 extends d.y_2 {
    public final kotlinx.coroutines.CoroutineScope d;
    public final v.b_2 e;
    public final l2_2 f;

    public j4(final boolean enabled, final kotlinx.coroutines.CoroutineScope scope, final v.b_2 state, final l2_2 onBackPressed) {
        super(enabled);
        this.d = scope;
        this.e = state;
        this.f = onBackPressed;
    }

    @Override
    public final void a() {
        final h4_2 task = new h4_2(this, null, 0);
        sw.a0_2.x(this.d, null, null, task, 3);
    }

    @Override
    public final void b() {
        this.f.invoke();
    }

    @Override
    public final void c(final d.b_2 backEvent) {
        // c and d build the same i4_2 task type around the back event; only its last argument
        // differs, 0 or 1.
        final i4_2 task = new i4_2(this, backEvent, null, 0);
        sw.a0_2.x(this.d, null, null, task, 3);
    }

    @Override
    public final void d(final d.b_2 backEvent) {
        final i4_2 task = new i4_2(this, backEvent, null, 1);
        sw.a0_2.x(this.d, null, null, task, 3);
    }
}
