/*
 * Keeps the state of PushController.processChannel across suspension in a list, a
 * NotificationChannel, five booleans and an int, then resumes that method with itself.
 */
package app.push2;

import android.app.NotificationChannel;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChannelCreateState extends ContinuationImpl {

    public List channels;
    public boolean enableLights;
    public boolean enableVibration;
    public boolean lockscreenVisible;
    public boolean showBadge;
    public boolean bypassDnd;
    public int importance;
    public Object result;
    public int resultBits;
    public NotificationChannel channel;
    public final PushController owner;

    public ChannelCreateState(PushController pushController, Continuation continuation) {
        super(continuation);
        this.owner = pushController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so a resultBits of 3 becomes Integer.MIN_VALUE | 3;
        // processChannel is then called with null and false arguments plus this object.
        this.resultBits |= Integer.MIN_VALUE;
        return this.owner.processChannel(null, null, false, false, this);
    }
}
