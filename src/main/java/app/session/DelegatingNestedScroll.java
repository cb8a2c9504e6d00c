/*
 * Implements d2_2 by forwarding each of its four methods to another d2_2 kept in a holder built by
 * f1.t_2.B. Every call reads the holder's current value. Replacing the value inside delegate
 * therefore takes effect on the next call without rebuilding this object.
 */
package app.session;

import app.ui.intrinsic.d2_2;

public final class DelegatingNestedScroll implements d2_2 {
    public final f1.j1_2 delegate;

    public DelegatingNestedScroll(d2_2 nestedScroll) {
        this.delegate = f1.t_2.B(nestedScroll);
    }

    @Override
    public final int a(androidx.compose.ui.unit.Density density, androidx.compose.ui.unit.LayoutDirection direction) {
        return ((d2_2) this.delegate.getValue()).a(density, direction);
    }

    @Override
    public final int b(androidx.compose.ui.unit.Density density) {
        return ((d2_2) this.delegate.getValue()).b(density);
    }

    @Override
    public final int c(androidx.compose.ui.unit.Density density, androidx.compose.ui.unit.LayoutDirection direction) {
        return ((d2_2) this.delegate.getValue()).c(density, direction);
    }

    @Override
    public final int d(androidx.compose.ui.unit.Density density) {
        return ((d2_2) this.delegate.getValue()).d(density);
    }
}
