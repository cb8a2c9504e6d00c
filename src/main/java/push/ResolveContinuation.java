/*
 * Coroutine frame for ChannelSubscriptionClient.fetchSubscriptions: on resume it saves the value,
 * flags itself resumed and calls back into that method with itself.
 */
package push;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveContinuation extends ContinuationImpl {
  public int label;
  public Object result;
  public final ChannelSubscriptionClient client;

  public ResolveContinuation(ChannelSubscriptionClient client, ContinuationImpl chain) {
    super(chain);
    this.client = client;
  }

  @Override
  public final Object invokeSuspend(Object jSONObject) {
    this.result = jSONObject;
    this.label |= Integer.MIN_VALUE;
    // Both null arguments are passed because the resumed call continues from this frame.
    return this.client.fetchSubscriptions(null, null, this);
  }
}
