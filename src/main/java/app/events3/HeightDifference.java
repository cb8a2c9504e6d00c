/*
 * Zero-argument function that reads the current int from a MutableIntState and subtracts a fixed
 * offset, returning the difference boxed as an Integer. The state is read on every call, so a
 * change to it shows up in the next result.
 */
package app.events3;

import androidx.compose.runtime.MutableIntState;

public final class HeightDifference implements kotlin.jvm.functions.Function0 {
  public final MutableIntState value;
  public final float offset;
  public final int kind;

  public HeightDifference(final float offset, final MutableIntState value, final int kind) {
    this.kind = kind;
    this.offset = offset;
    this.value = value;
  }

  @Override
  public final Object invoke() {
    int height;
    float subtracted;
    // Both branches compute the same value. The offset is truncated toward zero first:
    // getIntValue()=100, offset 12.7 gives 88.
    switch (kind) {
      case 0:
        height = this.value.getIntValue();
        subtracted = this.offset;
        break;
      default:
        height = this.value.getIntValue();
        subtracted = this.offset;
        break;
    }
    return height - (int) subtracted;
  }
}
