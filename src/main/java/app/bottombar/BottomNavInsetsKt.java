/*
 * Adds bottom room to a modifier only when LocalBottomNavPaddingEnabled reads true in the calling
 * composition; otherwise the modifier is returned as it came in.
 */
package app.bottombar;

import app.checkbox.serial.SerializerProvider;

import androidx.compose.runtime.ProvidableCompositionLocal;
import app.ui3.CompositionLocals;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public abstract class BottomNavInsetsKt {
  public static final ProvidableCompositionLocal LocalBottomNavPaddingEnabled;

  public static final Modifier applyBottomNavPadding(final Composer composer, final Modifier modifier) {
    Modifier padded;
    // The local's value is unboxed from Boolean, so a null value here would throw
    // NullPointerException.
    if ((Boolean) composer.consume(BottomNavInsetsKt.LocalBottomNavPaddingEnabled)) {
      padded = d0.c_2.y(modifier, 0.0F, 0.0F, 0.0F, 88, 7);
    } else {
      padded = modifier;
    }
    return padded;
  }

  static {
    SerializerProvider provider = new SerializerProvider(19);
    LocalBottomNavPaddingEnabled = CompositionLocals.c0_2(provider);
  }
}
