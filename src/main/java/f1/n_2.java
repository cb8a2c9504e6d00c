package f1;

import androidx.compose.runtime.Composer;

/** Composer's empty slot marker, under the name its callers use. */
public final class n_2 {
    private n_2() {
    }

    public static final Object a = Composer.Companion.getEmpty();
}
