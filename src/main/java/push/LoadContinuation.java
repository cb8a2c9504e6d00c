/*
 * Coroutine frame for ChannelSubscriptionClient.getSubscribedChannels: on resume it saves the
 * value, marks itself resumed and re-enters that method with itself.
 */
package push;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
  public int label;
  public Object result;
  public final ChannelSubscriptionClient client;

  public LoadContinuation(ChannelSubscriptionClient client, ContinuationImpl chain) {
    super(chain);
    this.client = client;
  }

  @Override
  public final Object invokeSuspend(Object jSONObject) {
    this.result = jSONObject;
    // The sign bit marks the frame as resumed.
    this.label |= Integer.MIN_VALUE;
    return this.client.getSubscribedChannels(this);
  }
}
