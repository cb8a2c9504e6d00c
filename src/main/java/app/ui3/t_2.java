/*
 * Gives Java callers one- or two-letter names for Compose runtime calls, each forwarding to
 * ComposerKt or the runtime without added logic.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/** Short-named facade of Compose runtime top-level functions; see {@link ComposerKt}. */
@SuppressWarnings("rawtypes")
public final class t_2 {
    private t_2() {
    }

    /** Updater.set of a node property. */
    public static void I(Composer composer, Object value, Function2 block) {
        ComposerKt.set(composer, value, block);
    }

    /** Updater.set of the node's composite key hash. */
    public static void y(Composer composer, int hash, Function2 block) {
        ComposerKt.set(composer, hash, block);
    }

    /** Updater.reconcile. */
    public static void E(Composer composer, Function1 block) {
        ComposerKt.reconcile(composer, block);
    }

    /**
     * L and updateChangedFlags are the same conversion under two names.
     */
    public static int L(int flags) {
        return ComposerKt.updateChangedFlags(flags);
    }

    public static int updateChangedFlags(int flags) {
        return ComposerKt.updateChangedFlags(flags);
    }

    public static <T> MutableState<T> B(T value) {
        return ComposerKt.mutableStateOf(value);
    }

    /**
     * The scope is not remembered here, so the caller must store it with remember for it to be
     * cancelled.
     */
    public static CoroutineScope q(Composer composer) {
        return ComposerKt.rememberScope(composer);
    }

    /**
     * d and c take the composer last, while f takes it first.
     */
    public static void d(Object key, Function1 effect, Composer composer) {
        ComposerKt.DisposableEffect(key, effect, composer);
    }

    public static void f(Composer composer, Object key, Function2 block) {
        ComposerKt.LaunchedEffect(composer, key, block);
    }

    /**
     * Returns a remembered State set to value on every composition, so a long-running effect reads
     * the latest value without restarting.
     */
    public static <T> State<T> G(T value, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(value, composer, 0);
    }

    public static void a(ProvidedValue<?> value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    public static void b(ProvidedValue<?>[] values, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
    }

    public static <T> State<T> n(Flow<? extends T> flow, T initial, CoroutineContext context, Composer composer,
            int changed, int defaults) {
        return ComposerKt.collectAsState(flow, initial, context, composer, changed, defaults);
    }

    /**
     * The derived state caches calculation until a state it reads changes.
     */
    public static <T> State<T> t(Function0<? extends T> calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }

    /**
     * When collected, the flow runs block in a snapshot and emits again when a state it read
     * changes, skipping a value equal to the last one.
     */
    public static <T> Flow<T> J(Function0<? extends T> block) {
        return SnapshotStateKt.snapshotFlow(block);
    }

    /**
     * effect runs after each composition that is applied.
     */
    public static void j(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }

    /**
     * The disposer returned by effect runs before a rerun caused by either key changing, and when
     * the effect leaves.
     */
    public static void c(Object key1, Object key2, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, effect, composer, 0);
    }
}
