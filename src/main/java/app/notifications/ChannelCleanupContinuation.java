/*
 * Suspended-call frame for LegacyChannelMigration.unsubscribeLegacyChannels that keeps the
 * notification manager, channel iterator, current channel id and index alive across suspensions.
 * On resume it stores the result and re-enters that method with itself.
 */
package app.notifications;

import android.app.NotificationManager;

import continuations.ContinuationImpl;

import java.util.Iterator;

public final class ChannelCleanupContinuation extends ContinuationImpl {
    public final LegacyChannelMigration owner;
    public Object result;
    public int state;
    public NotificationManager notificationManager;
    public Iterator channelIterator;
    public String currentChannelId;
    public int channelIndex;

    public ChannelCleanupContinuation(LegacyChannelMigration owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the frame as resumed, so the re-entered method reuses it
        // instead of creating a new one.
        this.state |= Integer.MIN_VALUE;
        return owner.unsubscribeLegacyChannels(this);
    }
}
