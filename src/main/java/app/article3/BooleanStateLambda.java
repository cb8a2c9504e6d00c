/*
 * A no-argument function that returns app.ui3.t_2.B of flag, or of its negation when kind is 0 or
 * 1, so those two kinds give the same result.
 */
package app.article3;

public final class BooleanStateLambda implements kotlin.jvm.functions.Function0 {
    public final boolean flag;
    public final int kind;

    public BooleanStateLambda(final int kind, final boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                return app.ui3.t_2.B(this.flag);
            }
            case 0: {
                return app.ui3.t_2.B(!this.flag);
            }
            case 1: {
                return app.ui3.t_2.B(!this.flag);
            }
        }
    }
}
