package u1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ZIndexModifierKt;

/** Modifier functions under the short name their callers use. */
public final class a_2 {
    private a_2() {
    }

    /** The modifier with its composed parts resolved in the current composition. */
    public static Modifier c(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** The modifier followed by the other one. */
    public static Modifier a(Modifier modifier, Modifier other) {
        return modifier.then(other);
    }

    /** The modifier drawn above its siblings of a lower z index. */
    public static Modifier d(Modifier modifier, float zIndex) {
        return ZIndexModifierKt.zIndex(modifier, zIndex);
    }
}
