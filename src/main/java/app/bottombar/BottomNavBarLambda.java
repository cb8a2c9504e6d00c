/*
 * Holds the resolved arguments of one BottomNavBar call. When invoked with a Composer as the first
 * argument, it runs BottomNavBar again with them, ignores the second argument and returns Unit.
 */
package app.bottombar;

import app.ui.intrinsic.h_2;

import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.runtime.Composer;
import app.ui3.t_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class BottomNavBarLambda implements Function2 {
  public final u1.d_2 align;
  public final Function1 content;
  public final int defaultFlags;
  public final float elevation;
  /**
   * This is the changed word the original call received, not the dirty flags that call computed.
   */
  public final int flags;
  public final Modifier modifier;
  public final LazyListState scrollState;
  public final h_2 shape;

  public BottomNavBarLambda(final Modifier modifier, final LazyListState scrollState, final float elevation, final h_2 shape, final u1.d_2 align, final Function1 content, final int flags, final int defaultFlags) {
    this.modifier = modifier;
    this.scrollState = scrollState;
    this.elevation = elevation;
    this.shape = shape;
    this.align = align;
    this.content = content;
    this.flags = flags;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public final Object invoke(final Object p1, final Object p2) {
    final Composer composer = (Composer) p1;
    // Bit 0 is set before the value goes through t_2.L. BottomNavBar tests bit 0 of changed when
    // it decides whether to keep the passed values or fill in defaults.
    final int changedFlags = t_2.L(this.flags | 1);
    // defaultFlags is passed on unchanged, so parameters that were defaulted are still marked that
    // way.
    BottomNavBarKt.BottomNavBar(modifier, scrollState, elevation, shape, align, content, composer, changedFlags, this.defaultFlags);
    return Unit.INSTANCE;
  }
}
