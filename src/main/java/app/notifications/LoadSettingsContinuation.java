/*
 * Suspended-call frame for PushSettingsMigration.loadSettings, keeping the resume result, the
 * state label and the migrated PushSettings between suspension points.
 */
package app.notifications;

import continuations.ContinuationImpl;

public final class LoadSettingsContinuation extends ContinuationImpl {
    public final PushSettingsMigration owner;
    public Object result;
    public int state;
    public PushSettings migrated;

    public LoadSettingsContinuation(PushSettingsMigration owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sign bit flags a resumed call so loadSettings continues from the saved state.
        state |= Integer.MIN_VALUE;
        return owner.loadSettings(this);
    }
}
