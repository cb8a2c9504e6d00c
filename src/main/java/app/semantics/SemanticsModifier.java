/*
 * Wraps a Compose SemanticsConfiguration as a modifier element whose equality, hash code and
 * string form all come from that configuration alone, so two elements holding equal configurations
 * compare equal and hash alike. A static helper forwards to Compose's own semantics modifier
 * function.
 */
package app.semantics;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function1;

public final class SemanticsModifier implements Modifier.Element {
    public final SemanticsConfiguration configuration;

    public SemanticsModifier(SemanticsConfiguration semanticsConfiguration) {
        this.configuration = semanticsConfiguration;
    }

    /** Compose's semantics modifier, under the name that the dialogs call. */
    @SuppressWarnings("unchecked")
    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return SemanticsModifierKt.semantics(modifier, mergeDescendants, properties);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Gives false for any other type, and for another SemanticsModifier whose configuration is
        // not equal to this one's.
        if ((obj instanceof SemanticsModifier) && this.configuration.equals(((SemanticsModifier) obj).configuration)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.configuration.hashCode();
    }

    @Override
    public final String toString() {
        return "SemanticsModifier(configuration=" + this.configuration + ')';
    }
}
