/*
 * Coroutine frame for Dispatcher.showNotification: on resume it saves the value, flags itself
 * resumed and re-enters that method with itself; its other fields hold the dispatcher, payload,
 * context, config and intent.
 */
package push;

import android.app.PendingIntent;
import android.content.Context;

import app.core.Dispatcher;
import app.push.PushPayload;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NotificationContinuation extends ContinuationImpl {
  public Object result;
  public int label;
  public Dispatcher dispatcher;
  public PushPayload payload;
  public Context context;
  public f4.c_2 config;
  public PendingIntent intent;
  public final Dispatcher owner;

  public NotificationContinuation(Dispatcher owner, ContinuationImpl chain) {
    super(chain);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object jSONObject) {
    this.result = jSONObject;
    this.label |= Integer.MIN_VALUE;
    // Both null arguments are passed because the resumed call continues from this frame.
    return this.owner.showNotification(null, null, this);
  }
}
