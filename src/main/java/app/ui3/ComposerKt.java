/*
 * Gives Java callers Compose runtime entry points: node update steps checked against the
 * composer's remembered slot, state builders, a coroutine scope that cancels on leaving, effects,
 * composition-local providers and flow collection. set and reconcile hold the only logic of their
 * own, and each alias name routes to one of the two. Methods that take a composer must run inside
 * a composition.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.RememberObserver;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.Flow;

/**
 * Facade of Compose runtime top-level functions that Java can't call by their Kotlin names: the
 * node Updater steps (value-class functions) and the effects and state builders.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ComposerKt {
    private ComposerKt() {
    }

    /** Updater.set: applies block to the current node when value is new or changed. */
    public static void set(Composer composer, Object value, Function2 block) {
        // Each call reads one remembered slot and then writes it, so calls must come in the same
        // order every composition; a node being inserted always gets the value. Example: with 42
        // remembered, 42 again skips block, while 43 stores 43 and runs it.
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    /** Updater.reconcile: applies block to the current node on every composition. */
    public static void reconcile(Composer composer, Function1 block) {
        // Unit only fills apply's value argument; nothing is remembered, so block is queued on
        // each pass.
        composer.apply(Unit.INSTANCE, (Object node, Unit unit) -> {
            block.invoke(node);
            return Unit.INSTANCE;
        });
    }

    // Each name down to setCompoundHash is another entry to set; int hashes are boxed to Integer
    // and compared by value.
    public static void update(Composer composer, Object value, Function2 block) { set(composer, value, block); }
    public static void setValue(Composer composer, Object value, Function2 block) { set(composer, value, block); }
    public static void updateKey(Composer composer, Object value, Function2 block) { set(composer, value, block); }
    public static void updateHash(Composer composer, int hash, Function2 block) { set(composer, hash, block); }
    public static void updateKeyHash(Composer composer, int hash, Function2 block) { set(composer, hash, block); }
    public static void setKeyHash(Composer composer, int hash, Function2 block) { set(composer, hash, block); }
    public static void setInt(Composer composer, int hash, Function2 block) { set(composer, hash, block); }
    public static void setIntValue(Composer composer, int hash, Function2 block) { set(composer, hash, block); }
    public static void setCompositeKey(Composer composer, int hash, Function2 block) { set(composer, hash, block); }
    public static void setCompoundHash(Composer composer, int hash, Function2 block) { set(composer, hash, block); }

    // Each name down to runCallback is another entry to reconcile, so its block runs on every
    // composition whatever the name says.
    public static void init(Composer composer, Function1 block) { reconcile(composer, block); }
    public static void runAction(Composer composer, Function1 block) { reconcile(composer, block); }
    public static void applyUpdate(Composer composer, Function1 block) { reconcile(composer, block); }
    public static void applyKeyHash(Composer composer, Function1 block) { reconcile(composer, block); }
    public static void setFlag(Composer composer, Function1 block) { reconcile(composer, block); }
    public static void applyBlock(Composer composer, Function1 block) { reconcile(composer, block); }
    public static void applyAction(Composer composer, Function1 block) { reconcile(composer, block); }
    public static void apply(Composer composer, Function1 block) { reconcile(composer, block); }
    public static void runUpdate(Composer composer, Function1 block) { reconcile(composer, block); }
    public static void runCallback(Composer composer, Function1 block) { reconcile(composer, block); }

    // Converts a caller's changed mask by the runtime's own rule before it is handed to a child
    // call.
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static <T> MutableState<T> mutableStateOf(T value) {
        // Structural equality means writing a value equal to the current one notifies no reader;
        // for example, setting "a" over "a" causes no recomposition.
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    public static <T> MutableState<T> stateOf(T value) {
        return mutableStateOf(value);
    }

    // The result caches calculation and recomputes it only after a state it read has changed.
    public static <T> State<T> derivedStateOf(Function0<? extends T> calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }

    /**
     * The coroutine scope of rememberCoroutineScope; the caller remembers it, and it is cancelled
     * when it leaves the composition.
     */
    public static CoroutineScope rememberScope(Composer composer) {
        // The scope is tied to the composition's context; the wrapper adds the remember callbacks
        // that cancel it, and these fire only if the caller stores it with remember.
        return new CompositionScope(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
    }

    /** A remembered scope that cancels its coroutines once it is forgotten or abandoned. */
    private static final class CompositionScope implements CoroutineScope, RememberObserver {
        private final CoroutineScope scope;

        CompositionScope(CoroutineScope scope) {
            this.scope = scope;
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return scope.getCoroutineContext();
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            // A null cause cancels with a default CancellationException, stopping the coroutines
            // launched in the scope.
            CoroutineScopeKt.cancel(scope, null);
        }

        @Override
        public void onAbandoned() {
            // A remember from a composition that was never applied is abandoned rather than
            // forgotten, so it must cancel here too, or its coroutines would keep running.
            CoroutineScopeKt.cancel(scope, null);
        }
    }

    // The zero changed mask leaves the key comparison to the runtime: block restarts when key
    // changes and is cancelled when the effect leaves. This overload and the next two take the
    // composer first; the later effect methods take it last.
    public static void LaunchedEffect(Composer composer, Object key, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void launchedEffect(Composer composer, Object key, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void observeState(Composer composer, Object key, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void launchedEffectTwoKeys(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    public static void keyedEffect(Object[] keys, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(keys, block, composer, 0);
    }

    // effect runs when key is first seen or changes, and the disposer it returns runs before each
    // rerun and when the effect leaves.
    public static void DisposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    public static void EventEffect(Object key1, Object key2, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, effect, composer, 0);
    }

    public static void sideEffect(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }

    public static void provide(ProvidedValue<?> value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    public static void provideValues(ProvidedValue<?>[] values, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
    }

    public static void provideLocals(ProvidedValue<?>[] values, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
    }

    // All masks pass through unchanged, so the defaults mask decides whether context comes from
    // the caller or stays at its default.
    public static <T> State<T> collectAsState(Flow<? extends T> flow, T initial, CoroutineContext context,
            Composer composer, int changed, int defaults) {
        return SnapshotStateKt.collectAsState(flow, initial, context, composer, changed, defaults);
    }
}
