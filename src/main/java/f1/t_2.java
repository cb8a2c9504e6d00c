/*
 * Forwards each static call unchanged to the same-named method of app.ui3.t_2, with the arguments
 * in the same order and its result returned as is. It keeps no state, so any behaviour, call order
 * or composer rule comes from app.ui3.t_2 alone.
 */
package f1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.State;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/** The same Compose runtime facade as {@link app.ui3.t_2}, under the name its other callers use. */
@SuppressWarnings("rawtypes")
public final class t_2 {
    /**
     * Private, so no instance is made; every member is static.
     */
    private t_2() {
    }

    public static void I(Composer composer, Object value, Function2 block) {
        app.ui3.t_2.I(composer, value, block);
    }

    public static void y(Composer composer, int hash, Function2 block) {
        app.ui3.t_2.y(composer, hash, block);
    }

    public static void E(Composer composer, Function1 block) {
        app.ui3.t_2.E(composer, block);
    }

    /**
     * Gives app.ui3.t_2.L's result for flags; no bits are masked or changed here.
     */
    public static int L(int flags) {
        return app.ui3.t_2.L(flags);
    }

    public static <T> MutableState<T> B(T value) {
        return app.ui3.t_2.B(value);
    }

    public static CoroutineScope q(Composer composer) {
        return app.ui3.t_2.q(composer);
    }

    /**
     * Unlike f, the key and effect come first and the composer last, in app.ui3.t_2.d's order.
     */
    public static void d(Object key, Function1 effect, Composer composer) {
        app.ui3.t_2.d(key, effect, composer);
    }

    public static void f(Composer composer, Object key, Function2 block) {
        app.ui3.t_2.f(composer, key, block);
    }

    public static <T> State<T> G(T value, Composer composer) {
        return app.ui3.t_2.G(value, composer);
    }

    /**
     * The values array is handed on as it is, not copied here.
     */
    public static void b(ProvidedValue<?>[] values, Function2 content, Composer composer, int changed) {
        app.ui3.t_2.b(values, content, composer, changed);
    }

    /**
     * The changed and defaults ints pass through untouched, so callers must give the masks that
     * app.ui3.t_2.n expects.
     */
    public static <T> State<T> n(Flow<? extends T> flow, T initial, CoroutineContext context, Composer composer,
            int changed, int defaults) {
        return app.ui3.t_2.n(flow, initial, context, composer, changed, defaults);
    }

    public static <T> State<T> t(Function0<? extends T> calculation) {
        return app.ui3.t_2.t(calculation);
    }

    public static <T> Flow<T> J(Function0<? extends T> block) {
        return app.ui3.t_2.J(block);
    }

    public static void j(Function0 effect, Composer composer) {
        app.ui3.t_2.j(effect, composer);
    }

    public static void c(Object key1, Object key2, Function1 effect, Composer composer) {
        app.ui3.t_2.c(key1, key2, effect, composer);
    }
}
