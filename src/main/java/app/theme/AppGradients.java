/*
 * Wraps one Compose Brush and hands equality, hashing and text to it, so two instances are equal
 * exactly when their brushes are.
 */
package app.theme;

import androidx.compose.ui.graphics.Brush;

public final class AppGradients {

    public final Brush topNewsBottomGradient;

    public AppGradients(Brush topNewsBottomGradient) {
        this.topNewsBottomGradient = topNewsBottomGradient;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AppGradients)) return false;

        AppGradients o = (AppGradients) other;
        // A null brush makes this method and hashCode throw NullPointerException.
        return topNewsBottomGradient.equals(o.topNewsBottomGradient);
    }

    @Override
    public int hashCode() {
        return topNewsBottomGradient.hashCode();
    }

    @Override
    public String toString() {
        return "AppGradients(topNewsBottomGradient=" + topNewsBottomGradient + ")";
    }
}
