/*
 * Holds the arguments of one BottomNavBarItem call and runs that function again with them when
 * invoked with a Composer as the first argument, then returns Unit. The second argument is
 * ignored.
 */
package app.bottombar;

import androidx.compose.foundation.lazy.grid.GridCells;
import app.ui.intrinsic.h_2;

import androidx.compose.runtime.Composer;
import app.ui3.t_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class BottomNavItemLambda implements Function2 {
  public final d0.f_2 borderColors;
  public final Function1 content;
  public final float elevation;
  public final GridCells items;
  public final Modifier modifier;
  public final h_2 shape;

  public BottomNavItemLambda(final GridCells items, final Modifier modifier, final float elevation, final h_2 shape, final d0.f_2 borderColors, final Function1 content, final int flags) {
    this.items = items;
    this.modifier = modifier;
    this.elevation = elevation;
    this.shape = shape;
    this.borderColors = borderColors;
    this.content = content;
  }

  @Override
  public final Object invoke(final Object p1, final Object p2) {
    final Composer composer = (Composer) p1;
    // Every invocation passes t_2.L(1) as changed, whatever flags the original call had, so only
    // bit 0 is set before t_2.L.
    final int changedFlags = t_2.L(1);
    BottomNavBarKt.BottomNavBarItem(items, modifier, elevation, shape, borderColors, content, composer, changedFlags);
    return Unit.INSTANCE;
  }
}
