/*
 * Implements h0_2 with a() that only reads the stored index and has no other effect.
 */
package app.media;

import app.ui3.h0_2;

public final class StubTask implements h0_2 {
  public final int index;

  public StubTask(int i) {
    this.index = i;
  }

  private final void doNothing() {}

  private final void skip() {}

  @Override
  public final void a() {
    int i = this.index;
  }
}
