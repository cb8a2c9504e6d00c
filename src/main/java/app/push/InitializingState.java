/*
 * Initializing SDK state that carries only the privacy consent value; equality, hash code and text
 * all derive from that single enum field.
 */
package app.push;

public final class InitializingState extends ConsentStateBase {
    public final ConsentStatus privacyConsentState;

    public InitializingState(ConsentStatus privacyConsentState) {
        this.privacyConsentState = privacyConsentState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InitializingState)) return false;
        InitializingState that = (InitializingState) other;
        // Enum constants are singletons, so identity comparison matches equals.
        return this.privacyConsentState == that.privacyConsentState;
    }

    @Override
    public final int hashCode() {
        // The consent value must be non-null, since hashCode calls it directly.
        return this.privacyConsentState.hashCode();
    }

    @Override
    public final String toString() {
        return "Initializing(privacyConsentState=" + this.privacyConsentState + ')';
    }
}
