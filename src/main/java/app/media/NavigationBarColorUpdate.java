/*
 * Called with no arguments, it sets the window's navigation bar color from a long color. It then
 * builds a b_2 from the view and, by SDK level, an r1_2 (API 35 and up), q1_2 (30 and up) or p1_2
 * controller. It calls d0 on that controller.
 */
package app.media;

import android.os.Build;
import android.view.View;
import android.view.Window;

import b2.b0_2;

import o8.b_2;

import r4.p1_2;
import r4.q1_2;
import r4.r1_2;

import kotlin.jvm.functions.Function0;

public final class NavigationBarColorUpdate implements Function0 {
  public final long color;
  public final boolean isDark;
  public final boolean isOpaque;
  public final SystemNavigationBarState navBarState;
  public final View view;
  public final Window window;

  public NavigationBarColorUpdate(Window window, long j, View view, boolean z, SystemNavigationBarState systemNavigationBarState, boolean z2) {
    this.window = window;
    this.color = j;
    this.view = view;
    this.isDark = z;
    this.navBarState = systemNavigationBarState;
    this.isOpaque = z2;
  }

  @Override
  public final Object invoke() {
    // setNavigationBarColor takes an int, so the long color is converted through b0_2.B first.
    this.window.setNavigationBarColor(b0_2.B(this.color));
    // Example: with isDark and navBarState.isDark false but isOpaque true, d0 receives false.
    b_2 controller = new b_2(this.view);
    // Light navigation bar icons only when nothing requests a dark bar.
    (Build.VERSION.SDK_INT >= 35 ? new r1_2(this.window, controller) : Build.VERSION.SDK_INT >= 30 ? new q1_2(this.window, controller) : new p1_2(this.window, controller))
        .d0((this.isDark || this.navBarState.isDark || this.isOpaque) ? false : true);
    return kotlin.Unit.INSTANCE;
  }
}
