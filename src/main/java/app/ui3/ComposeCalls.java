/*
 * Forwards Compose runtime calls from Java callers, mostly to ComposerKt, adding no logic of its
 * own.
 */
package app.ui3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Compose runtime calls for Java callers; see {@link ComposerKt}. */
@SuppressWarnings("rawtypes")
public final class ComposeCalls {
    private ComposeCalls() {
    }

    public static void CompositionLocalProvider(ProvidedValue<?>[] values, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
    }

    /**
     * Runs block on the current node only when the node is new or value differs from the slot's
     * remembered value.
     */
    public static void set(Composer composer, Object value, Function2 block) {
        ComposerKt.set(composer, value, block);
    }

    public static void setInt(Composer composer, int hash, Function2 block) {
        ComposerKt.set(composer, hash, block);
    }

    /**
     * Runs block on the current node on every composition, as reconcile does.
     */
    public static void init(Composer composer, Function1 block) {
        ComposerKt.reconcile(composer, block);
    }

    public static int updateChangedFlags(int flags) {
        return ComposerKt.updateChangedFlags(flags);
    }
}
