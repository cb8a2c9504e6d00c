/*
 * Coroutine frame for DeviceInfoProvider.fetchDeviceInfo: on resume it saves the value, sets the
 * resumed bit and calls back into that method with itself.
 */
package push;

import app.device.DeviceInfoProvider;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StorageContinuation extends ContinuationImpl {
  public int label;
  public Object result;
  public final DeviceInfoProvider provider;

  public StorageContinuation(DeviceInfoProvider provider, ContinuationImpl chain) {
    super(chain);
    this.provider = provider;
  }

  @Override
  public final Object invokeSuspend(Object jSONObject) {
    this.result = jSONObject;
    this.label |= Integer.MIN_VALUE;
    // The null argument is passed because the resumed call continues from this frame.
    return this.provider.fetchDeviceInfo(null, this);
  }
}
