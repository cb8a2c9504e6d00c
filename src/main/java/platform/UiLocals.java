package platform;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

/** The UI composition locals, for composables written with an explicit composer. */
public final class UiLocals {
    /** The density that sizes convert with. */
    public static final ProvidableCompositionLocal<Density> LocalDensity = CompositionLocalsKt.getLocalDensity();

    private UiLocals() {
    }
}
