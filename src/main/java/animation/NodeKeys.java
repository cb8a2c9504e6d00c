package animation;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** A layout node's composite key hash set through its updater, then the deactivated-node check reconciled. */
public final class NodeKeys {
    private NodeKeys() {
    }

    public static void applyKeyHash(int hash, Composer composer, Function2 setKeyHash, Composer reconciler, Function1 onDeactivated) {
        app.ui3.t_2.y(composer, hash, setKeyHash);
        app.ui3.t_2.E(reconciler, onDeactivated);
    }
}
