/*
 * Coroutine body that, when enabled, adjusts the window's system bars, tells the screen whether
 * its content is full screen, and then resets the status bar state on the controller. It needs an
 * Activity context to reach a Window. With any other context the window steps are skipped, but the
 * callbacks still fire. The window work goes through one of three helper classes chosen by SDK
 * level, each built from the window and a b_2 made from the decor view.
 */
package app.article3;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import app.home3.ContentInFullScreen;
import app.home3.UpdateBottomBar;
import app.media.StatusBarState;
import app.media.SystemBarController;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import o8.b_2;
import r4.p1_2;
import r4.q1_2;
import r4.r1_2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SystemBarsEffect extends SuspendLambda implements Function2 {
  public final boolean enabled;
  public final Context context;
  public final boolean useDarkIcons;
  public final boolean isTransparent;
  public final Function1 onUpdate;
  public final SystemBarController onComplete;

  public SystemBarsEffect(boolean z, Context context, boolean z2, boolean z3, Function1 function1, SystemBarController systemBarController, Continuation continuation) {
    super(2, continuation);
    this.enabled = z;
    this.context = context;
    this.useDarkIcons = z2;
    this.isTransparent = z3;
    this.onUpdate = function1;
    this.onComplete = systemBarController;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    // Each launch gets a new instance that carries the same captured values and its own
    // continuation.
    return new SystemBarsEffect(this.enabled, this.context, this.useDarkIcons, this.isTransparent, this.onUpdate, this.onComplete, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // invoke runs invokeSuspend directly and returns Unit; the body never suspends, so its result
    // is not needed.
    SystemBarsEffect systemBarsEffect = (SystemBarsEffect) create((CoroutineScope) obj, (Continuation) obj2);
    Unit unit = Unit.INSTANCE;
    systemBarsEffect.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // A failure passed in as the result is rethrown before any work is done.
    ResultKt.throwOnFailure(obj);
    // With enabled false the body does nothing and no callback fires.
    if (this.enabled) {
      Context context = this.context;
      Activity activity = context instanceof Activity ? (Activity) context : null;
      Window window = activity != null ? activity.getWindow() : null;
      Function1 function1 = this.onUpdate;
      // Only dark icons without transparency take this branch; every other combination, including
      // transparent with dark icons, goes to the else branch.
      if (this.useDarkIcons && !this.isTransparent) {
        if (window != null) {
          View decorView = window.getDecorView();
          b_2 shareHandler2 = new b_2(decorView);
          // SDK 35 or later uses r1_2, 30 to 34 uses q1_2 and older levels use p1_2, each given
          // the same window and b_2; this branch then calls P.
          int i = Build.VERSION.SDK_INT;
          (i >= 35 ? new r1_2(window, shareHandler2) : i >= 30 ? new q1_2(window, shareHandler2) : new p1_2(window, shareHandler2)).P();
        }
        function1.invoke(new ContentInFullScreen(true));
      } else {
        if (window != null) {
          View decorView2 = window.getDecorView();
          b_2 shareHandler3 = new b_2(decorView2);
          // The helper is chosen by SDK level as in the first branch, but here g0 is called with
          // 519.
          int i2 = Build.VERSION.SDK_INT;
          (i2 >= 35 ? new r1_2(window, shareHandler3) : i2 >= 30 ? new q1_2(window, shareHandler3) : new p1_2(window, shareHandler3)).g0(519);
        }
        function1.invoke(new ContentInFullScreen(false));
        // Only this branch also sends UpdateBottomBar(true).
        function1.invoke(new UpdateBottomBar(true));
      }
      // This runs after either branch, so the controller receives StatusBarState(false, false)
      // whenever enabled is true.
      StatusBarState statusBarState = new StatusBarState(false, false);
      this.onComplete.setStatusBarState(statusBarState);
    }
    return Unit.INSTANCE;
  }
}
