package app.semantics;

import modifier.ModifierElement;

public final class SemanticsModifier implements ModifierElement {
    public final SemanticsConfiguration configuration;

    public SemanticsModifier(SemanticsConfiguration semanticsConfiguration) {
        this.configuration = semanticsConfiguration;
    }

    /**
     * Equality and hashCode depend only on configuration, so modifiers with equal configurations
     * compare equal and hash alike; a null configuration makes hashCode throw.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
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
