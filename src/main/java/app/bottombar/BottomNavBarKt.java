/*
 * Two composable functions forward list or grid content together with a bottom content padding.
 * Each one works out change flags for its parameters and reads a spacing value from
 * LocalBottomNavSpacing. It builds a padding from that spacing and passes everything, with
 * repacked flags, to z3_2.d (with a LazyListState) or to od.a_2.d (with GridCells). Afterwards
 * each stores a BottomNavBarLambda or a BottomNavItemLambda on the scope from composer.t(), so the
 * same call can run again with the same inputs.
 */
package app.bottombar;

import androidx.compose.foundation.lazy.grid.GridCells;
import app.checkbox.serial.SerializerProvider;

import com.google.android.gms.internal.measurement.z3_2;

import app.ui.intrinsic.f2_2;
import app.ui.intrinsic.h_2;
import app.ui.intrinsic.i1_2;

import androidx.compose.foundation.lazy.LazyListState;
import f0.y_2;

import androidx.compose.runtime.ProvidableCompositionLocal;
import app.ui3.CompositionLocals;
import app.ui3.s1_2;
import androidx.compose.runtime.Composer;

import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.Arrangement;

public abstract class BottomNavBarKt {
  /**
   * Both functions read this local, and the Dp taken from it is added to the bottom content
   * padding.
   */
  public static final ProvidableCompositionLocal LocalBottomNavSpacing;

  // The flag arithmetic follows the Compose compiler's changed/default bit encoding.
  public static final void BottomNavBar(Modifier modifier, LazyListState scrollState, float elevation, h_2 shape, u1.d_2 align, Function1 content, Composer composer, int changed, int defaultFlags) {
    composer.e0(218350614);
    int modifierDefault = defaultFlags & 1;
    // Each parameter owns a 3-bit slot: modifier bits 1-3, scrollState 4-6, elevation 7-9, shape
    // 10-12, align 13-15 and content 16-18. A defaulted modifier gets 6; otherwise composer.g
    // picks 4 or 2. A defaulted scrollState always gets 16, never 32.
    int dirty = (modifierDefault != 0 ? changed | 6 : (composer.g(modifier) ? 4 : 2) | changed) | ((defaultFlags & 2) == 0 && composer.g(scrollState) ? 32 : 16);
    // Elevation is never compared, so its slot is always filled with 0x180.
    int dirtyWithElevation = dirty | 0x180;
    int shapeDefault = defaultFlags & 8;
    int dirty2;
    h_2 currentShape;
    if (shapeDefault != 0) {
      // 0xd80 fills the elevation bits (0x180) and the shape bits (0xc00) in one step.
      dirty2 = dirty | 0xd80;
      currentShape = shape;
    } else {
      currentShape = shape;
      dirty2 = dirtyWithElevation | (composer.g(shape) ? 2048 : 1024);
    }
    int alignDefault = defaultFlags & 0x10;
    u1.d_2 currentAlign;
    if (alignDefault != 0) {
      dirty2 |= 0x6000;
      currentAlign = align;
    } else if ((changed & 0x6000) == 0) {
      currentAlign = align;
      dirty2 |= composer.g(align) ? 16384 : 8192;
    } else {
      currentAlign = align;
    }
    int dirty3 = dirty2 | (composer.i(content) ? 131072 : 65536);
    LazyListState currentScrollState;
    Modifier currentModifier;
    // Mask 0x12493 picks bit 0 and bits 1, 4, 7, 10, 13 and 16. The second argument is false only
    // when bit 0 is clear and all six of those bits are set, which means every slot holds its
    // lower code. Example: 2 + 16 + 0x180 + 1024 + 8192 + 65536 = 0x12592, and masking gives
    // 0x12492 = 74898, so the result is false.
    if (composer.S(dirty3 & 1, (0x12493 & dirty3) != 74898)) {
      composer.X();
      // If bit 0 of changed is set and composer.A() is false, the passed values are kept; a
      // defaulted scrollState only has its slot bits (0x70) cleared.
      if ((changed & 1) != 0 && !composer.A()) {
        composer.V();
        if ((defaultFlags & 2) != 0) {
          dirty3 &= ~0x70;
        }
        currentModifier = modifier;
      } else {
        // Defaults are filled only where defaultFlags has bit 1, 2, 8 or 0x10 set:
        // Modifier.Companion, y_2.a(composer), Arrangement.INSTANCE.getTop() for shape, and
        // u1.c_2.L for align.
        if (modifierDefault != 0) {
          modifier = Modifier.Companion;
        }
        if ((defaultFlags & 2) != 0) {
          scrollState = y_2.a(composer);
          dirty3 &= ~0x70;
        }
        elevation = 0;
        if (shapeDefault != 0) {
          currentShape = Arrangement.INSTANCE.getTop();
        }
        if (alignDefault != 0) {
          u1.h_2 defaultAlign = u1.c_2.L;
          currentModifier = modifier;
          currentAlign = defaultAlign;
        } else {
          currentModifier = modifier;
        }
      }
      currentScrollState = scrollState;
      composer.s();
      float spacing = ((androidx.compose.ui.unit.Dp) composer.k(LocalBottomNavSpacing)).z;
      WeakHashMap viewMap = f2_2.x;
      // Only the fourth value is non-zero. It is the amount from d0.c_2.g(d0.b_2.e(composer).m,
      // composer), plus spacing, plus elevation. Example: a derived 16 with spacing 8 and
      // elevation 0 gives 24.
      i1_2 contentPadding = d0.c_2.d(0.0F, 0.0F, 0.0F, d0.c_2.g(d0.b_2.e(composer).m, composer).a() + (spacing + elevation), 7);
      // Bits 1-6 (modifier and scrollState) stay in place. The shift by 3 moves shape from bits
      // 10-12 to 13-15 and align from 13-15 to 16-18. The shift by 12 moves content from 16-18 to
      // 28-30. Bit 0 and elevation's slot are dropped.
      int shifted = dirty3 << 3;
      z3_2.d(currentModifier, currentScrollState, contentPadding, currentShape, currentAlign, null, false, null, content, composer,
          dirty3 & 0x7e | 0xe000 & shifted | shifted & 0x70000 | dirty3 << 12 & 0x70000000, 456);
    } else {
      composer.V();
      // The inputs are kept as received so that the lambda below stores them.
      currentScrollState = scrollState;
      currentModifier = modifier;
    }
    s1_2 scope = composer.t();
    // Field d receives a lambda holding the resolved values and the caller's original changed and
    // defaultFlags.
    if (scope != null) {
      scope.d = new BottomNavBarLambda(currentModifier, currentScrollState, elevation, currentShape, currentAlign, content, changed, defaultFlags);
    }
  }

  /**
   * This follows the same path as BottomNavBar without defaults. Items, modifier, shape,
   * borderColors and content use bits 1-3, 4-6, 10-12, 13-15 and 16-18, and elevation's slot is
   * always 0x180.
   */
  public static final void BottomNavBarItem(GridCells items, Modifier modifier, float elevation, h_2 shape, d0.f_2 borderColors, Function1 content, Composer composer, int changed) {
    composer.e0(-536490354);
    int dirty = changed | (composer.g(items) ? 4 : 2) | (composer.g(modifier) ? 32 : 16) | 0x180 | (composer.g(shape) ? 2048 : 1024)
        | (composer.g(borderColors) ? 16384 : 8192) | (composer.i(content) ? 131072 : 65536);
    if (composer.S(dirty & 1, (0x12493 & dirty) != 74898)) {
      elevation = 0;
      float spacing = ((androidx.compose.ui.unit.Dp) composer.k(LocalBottomNavSpacing)).z;
      WeakHashMap viewMap = f2_2.x;
      i1_2 contentPadding = d0.c_2.d(0.0F, 0.0F, 0.0F, d0.c_2.g(d0.b_2.e(composer).m, composer).a() + (spacing + elevation), 7);
      // Bits 1-6 stay in place. The shift by 6 moves shape to bits 16-18 and borderColors to
      // 19-21. The shift right by 15 puts content's slot into bits 1-3 of the second flag word.
      int shifted = dirty << 6;
      od.a_2.d(items, modifier, null, contentPadding, shape, borderColors, null, false, null, content, composer,
          dirty & 0x7e | 0x70000 & shifted | shifted & 0x380000, dirty >> 15 & 0xe, 916);
    } else {
      composer.V();
    }
    s1_2 scope = composer.t();
    if (scope != null) {
      // No default flags are captured, since this function has no defaulted parameters.
      scope.d = new BottomNavItemLambda(items, modifier, elevation, shape, borderColors, content, changed);
    }
  }

  static {
    SerializerProvider provider = new SerializerProvider(18);
    LocalBottomNavSpacing = CompositionLocals.c0_2(provider);
  }
}
