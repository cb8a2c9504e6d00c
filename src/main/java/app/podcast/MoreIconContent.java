/*
 * Composable slot that shows the ic_more drawable, passing the stored long to j3_2.a. When
 * composer.S returns false for the flags in p1, it calls composer.V instead.
 */
package app.podcast;

import app.ui.j3_2;
import kotlin.Unit;
import de.norrazo.R;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class MoreIconContent implements Function2 {
    public final long cardModifier;

    public MoreIconContent(long l) {
        this.cardModifier = l;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        if (composer.S(((Number) p1).intValue() & 1, (((Number) p1).intValue() & 3) != 2)) {
            j3_2.a(y9.h_2.b(R.drawable.ic_more, 0, composer), null, null, this.cardModifier, composer, 56, 4);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
