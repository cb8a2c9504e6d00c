/*
 * Suspended-call frame for LegacyChannelMigration.migrate that keeps three boolean flags across
 * suspensions. On resume it saves the result, sets the resumed bit on state and calls migrate
 * again with itself.
 */
package app.notifications;

import continuations.ContinuationImpl;

public final class SettingsUpdateContinuation extends ContinuationImpl {
    public final LegacyChannelMigration owner;
    public Object result;
    public int state;
    public boolean isEnabled;
    public boolean isConfigured;
    public boolean isMigrated;

    public SettingsUpdateContinuation(LegacyChannelMigration owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return owner.migrate(this);
    }
}
