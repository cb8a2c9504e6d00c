/*
 * Fallback SystemBarController whose two setters ignore any state they are given, shared as a
 * single instance.
 */
package app.media;

import android.util.Log;

public final class NoOpSystemBarController implements SystemBarController {

  public static final NoOpSystemBarController INSTANCE = new NoOpSystemBarController();

  static {
    // Runs once when the class loads, so the warning is logged once however often INSTANCE is
    // used.
    Log.w("NoOpSystemBarController", "No SystemBarController provided");
  }

  @Override
  public final void setNavigationBarState(SystemNavigationBarState state) {}

  @Override
  public final void setStatusBarState(StatusBarState state) {}
}
