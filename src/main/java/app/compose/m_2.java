package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import kotlin.jvm.functions.Function0;

/** rememberSaveable under the short name that the callers use. */
public final class m_2 {
    private m_2() {
    }

    /** The value that init made, kept across recompositions and saved with the instance state; a change of inputs makes it anew. */
    public static Object e(Object[] inputs, Function0 init, Composer composer, int changed) {
        return RememberSaveableKt.rememberSaveable(inputs, init, composer, changed);
    }
}
