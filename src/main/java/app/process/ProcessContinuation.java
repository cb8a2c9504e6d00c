/*
 * Coroutine frame for WhitelistedDomainsLoader.fetchWhitelistedDomains: on resume it saves the
 * resume value, flags itself as resumed and re-enters that method with itself.
 */
package app.process;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
  public int label;
  public Object result;
  public final WhitelistedDomainsLoader loader;

  public ProcessContinuation(WhitelistedDomainsLoader loader, ContinuationImpl chain) {
    super(chain);
    this.loader = loader;
  }

  @Override
  public final Object invokeSuspend(Object jSONObject) {
    this.result = jSONObject;
    // Setting the sign bit marks the frame as resumed, so the callee continues with this frame
    // rather than starting a new one.
    this.label |= Integer.MIN_VALUE;
    return WhitelistedDomainsLoader.fetchWhitelistedDomains(this.loader, this);
  }
}
