/*
 * Forwards a saveable remember call to the Compose library, keeping the inputs, saver and
 * initializer as given and deciding only whether the key is passed.
 */
package saveable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import kotlin.jvm.functions.Function0;

/** compose-runtime-saveable's rememberSaveable with a saver; [defaults] bit 2 leaves the key to the composition. */
public final class RememberSaveable {
    private RememberSaveable() {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Object rememberSaveable(Object[] inputs, Saver saver, String key, Function0<?> init, Composer composer, int changed, int defaults) {
        // When defaults has the bit of value 4, null is sent in place of key.
        return RememberSaveableKt.rememberSaveable(inputs, saver, (defaults & 4) != 0 ? null : key, init, composer, 0, 4);
    }
}
