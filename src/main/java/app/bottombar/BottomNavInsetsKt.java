package app.bottombar;

import app.checkbox.serial.SerializerProvider;

import androidx.compose.runtime.ProvidableCompositionLocal;
import app.ui3.CompositionLocals;
import app.ui3.s_2;

import u1.r_2;

public abstract class BottomNavInsetsKt {
  public static final ProvidableCompositionLocal LocalBottomNavPaddingEnabled;

  /**
   * When LocalBottomNavPaddingEnabled reads true, adds 88 to the fourth padding argument;
   * otherwise returns modifier unchanged.
   */
  public static final r_2 applyBottomNavPadding(final s_2 composer, final r_2 modifier) {
    r_2 padded;
    if ((Boolean) composer.k(BottomNavInsetsKt.LocalBottomNavPaddingEnabled)) {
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
