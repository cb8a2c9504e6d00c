/*
 * Base of the SDK states, each exposing a consent status and a config. copy rebuilds the current
 * state as the same concrete kind, with a consent status, push token and external device id each
 * taken from the arguments or from current, as the flags select.
 */
package app.push;

import app.remote.WireField;

public abstract class ConsentState {

    public abstract ConsentStatus getConsentState();

    public abstract PushConfig getConfig();

    // Copies the state; unset flag bits take the consent state (1), push token (2)
    // and external device id (4) from the current state, a cleared bit 1 grants consent.
    public static ConsentState copy(ConsentState current, String pushToken, String externalDeviceId, int flags) {
        // A set bit takes the value from current, and a clear bit 1 forces Granted. Example: flags
        // 6 gives Granted, with the token and id read from current.
        ConsentStatus consentState2 = (flags & 1) != 0 ? current.getConsentState() : ConsentStatus.Granted;
        if ((flags & 2) != 0) {
            InitializedState initialized = current instanceof InitializedState ? (InitializedState)current : null;
            pushToken = initialized != null ? initialized.pushToken : null;
            // A current state that is not an InitializedState, or one that has no token, leaves
            // the empty string.
            if (pushToken == null) {
                pushToken = "";
            }
        }
        if ((flags & 4) != 0) {
            InitializedState initialized2 = current instanceof InitializedState ? (InitializedState)current : null;
            externalDeviceId = initialized2 != null ? initialized2.externalDeviceId : null;
        }
        // getClass throws NullPointerException on null, so a null pushToken passed with bit 2
        // clear fails here.
        consentState2.getClass();
        pushToken.getClass();
        if (current instanceof ReadyState) {
            return new ReadyState(consentState2, ((ReadyState)current).config);
        } else if (current instanceof ConfiguredState) {
            PushConfig config = ((ConfiguredState)current).config;
            config.getClass();
            return new ConfiguredState(consentState2, config);
        } else {
            if (current instanceof InitializedState) {
                InitializedState state = ((InitializedState)current);
                PushConfig config2 = state.config;
                WireField remoteConfig = state.remoteConfig;
                config2.getClass();
                remoteConfig.getClass();
                return new InitializedState(consentState2, pushToken, externalDeviceId, config2, remoteConfig);
            }

            dx.i_2.c();
            return null;
        }
    }
}
