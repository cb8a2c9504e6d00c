package v;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.runtime.Composer;
import app.ui3.ComposerKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Shared steps of the Compose code: node key-hash updates, remembered sources, hashes, texts, throws. */
@SuppressWarnings("rawtypes")
public final class i0_2 {
    private i0_2() {
    }

    /** Stores a new composite key hash in the slot and applies it to the current node. */
    public static void o(int hash, Composer composer, int nodeHash, Function2 setter) {
        composer.updateRememberedValue(hash);
        composer.apply(nodeHash, setter);
    }

    /** Sets the node's composite key hash, then reconciles the node with the given block. */
    public static void p(int hash, Composer composer, Function2 setter, Composer nodeComposer, Function1 block) {
        ComposerKt.set(composer, hash, setter);
        ComposerKt.reconcile(nodeComposer, block);
    }

    /** A new interaction source, remembered in the current slot. */
    public static MutableInteractionSource h(Composer composer) {
        MutableInteractionSource source = InteractionSourceKt.MutableInteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }

    /** One step of a data class hash: adds the field's hash and multiplies. */
    public static int b(int field, int hash, int multiplier) {
        return (hash + Integer.hashCode(field)) * multiplier;
    }

    /** Appends a dp value as Dp.toString writes it, then the next label. */
    public static void n(float dp, StringBuilder sb, String next) {
        sb.append(Float.isNaN(dp) ? "Dp.Unspecified" : dp + ".dp");
        sb.append(next);
    }

    public static IllegalStateException g(String message) {
        return new IllegalStateException(message);
    }
}
