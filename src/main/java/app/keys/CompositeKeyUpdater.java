package app.keys;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** Stores a changed composite key hash in the slot and applies it to the current node. */
public final class CompositeKeyUpdater {
    private CompositeKeyUpdater() {
    }

    @SuppressWarnings("rawtypes")
    public static void apply(int hash, Composer composer, int nodeHash, Function2 setter) {
        v.i0_2.o(hash, composer, nodeHash, setter);
    }
}
