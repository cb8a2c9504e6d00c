/*
 * Lookup table from lifecycle event ordinal to a small case number: ON_PAUSE maps to 1, ON_STOP to
 * 2 and ON_START to 3, and every other event stays at 0.
 */
package app.article3;

import androidx.lifecycle.o_2;

public abstract class LifecycleEventMap {
  public static final int[] $SwitchMap$androidx$lifecycle$o_2;

  static {
    int[] map = new int[o_2.values().length];
    // Each entry is guarded, so an event constant missing at run time leaves its slot at 0 instead
    // of failing class initialisation.
    try {
      map[o_2.ON_PAUSE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      map[o_2.ON_STOP.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      map[o_2.ON_START.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$androidx$lifecycle$o_2 = map;
  }
}
