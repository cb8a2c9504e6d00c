package u1;

import androidx.compose.ui.Modifier;

/** The empty Modifier, under the name its callers use. */
public final class o_2 {
    private o_2() {
    }

    public static final Modifier b = Modifier.Companion;
}
