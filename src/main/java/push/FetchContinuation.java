/*
 * Coroutine frame for ChannelSubscriptionClient.subscribeChannels: on resume it saves the value,
 * flags itself resumed and calls back into that method with itself.
 */
package push;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
  public int label;
  public Object result;
  public final ChannelSubscriptionClient client;

  public FetchContinuation(ChannelSubscriptionClient client, ContinuationImpl chain) {
    super(chain);
    this.client = client;
  }

  @Override
  public final Object invokeSuspend(Object jSONObject) {
    this.result = jSONObject;
    // The sign bit marks the frame as resumed.
    this.label |= Integer.MIN_VALUE;
    return this.client.subscribeChannels(null, this);
  }
}
