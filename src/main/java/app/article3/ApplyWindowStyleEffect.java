/*
 * Runs as a coroutine body that switches the window between two system-bar modes and tells the
 * screen which mode it is in. When $hideSystemBars is set, invokeSuspend takes the window only if
 * $context is an Activity. It builds one of three window wrappers by SDK level, calls one method
 * on it and sends ContentInFullScreen, and sometimes UpdateBottomBar, through the function held in
 * $eventHandler. It then resets the status bar state on $dialogState. Otherwise it only calls i(0)
 * on $scrollState, and create copies every captured value into a fresh instance for each run.
 */
package app.article3;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.compose.runtime.MutableIntState;
import app.media.StatusBarState;
import app.media.SystemBarController;
import app.home3.ContentInFullScreen;
import app.home3.UpdateBottomBar;
import androidx.compose.runtime.State;

public final class ApplyWindowStyleEffect extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public final boolean $hideSystemBars;
    public final Context $context;
    public final boolean $showBars;
    public final boolean $isTv;
    public final SystemBarController $dialogState;
    public final androidx.compose.runtime.MutableState $eventHandler;
    public final MutableIntState $scrollState;

    public ApplyWindowStyleEffect(boolean hideSystemBars, Context context, boolean showBars, boolean isTv, SystemBarController systemBarController, androidx.compose.runtime.MutableState eventHandler, MutableIntState scrollState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.$hideSystemBars = hideSystemBars;
        this.$context = context;
        this.$showBars = showBars;
        this.$isTv = isTv;
        this.$dialogState = systemBarController;
        this.$eventHandler = eventHandler;
        this.$scrollState = scrollState;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ApplyWindowStyleEffect(this.$hideSystemBars, this.$context, this.$showBars, this.$isTv, this.$dialogState, this.$eventHandler, this.$scrollState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every invoke builds a new copy through create and runs it at once. That copy's result is
        // dropped and the shared kotlin.Unit.INSTANCE is returned instead.
        ApplyWindowStyleEffect effect = (ApplyWindowStyleEffect) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows only when the resumed value is a failed Result; invoke always passes
        // kotlin.Unit.INSTANCE, so this passes on that path.
        kotlin.ResultKt.throwOnFailure(obj);
        if (this.$hideSystemBars) {
            Context context = this.$context;
            boolean isActivity = context instanceof Activity;
            Window window = null;
            Activity activity;
            // Any context that is not an Activity leaves window null, so the window steps below
            // are skipped while the events and the status bar reset still run.
            if (isActivity) {
                activity = (Activity) context;
            } else {
                activity = null;
            }
            if (activity != null) {
                window = activity.getWindow();
            }
            // The handler is read again through getValue before each send, so the function current
            // at that moment receives the event.
            State eventHandler = this.$eventHandler;
            // This branch needs both $showBars and a non-TV device; on a TV the else branch runs
            // even when $showBars is true.
            if (this.$showBars && !this.$isTv) {
                if (window != null) {
                    View decorView = window.getDecorView();
                    o8.b_2 keyboardController = new o8.b_2(decorView);
                    // The wrapper follows the SDK level, e.g. SDK 36 takes r1_2, SDK 33 takes q1_2
                    // and SDK 29 takes p1_2; both branches make the same choice.
                    int sdkInt = Build.VERSION.SDK_INT;
                    (sdkInt >= 35 ? new r4.r1_2(window, keyboardController) : sdkInt >= 30 ? new r4.q1_2(window, keyboardController) : new r4.p1_2(window, keyboardController))
                            .P();
                }
                ((kotlin.jvm.functions.Function1) eventHandler.getValue()).invoke(new ContentInFullScreen(true));
            } else {
                if (window != null) {
                    View decorView = window.getDecorView();
                    o8.b_2 keyboardController = new o8.b_2(decorView);
                    int sdkInt = Build.VERSION.SDK_INT;
                    (sdkInt >= 35 ? new r4.r1_2(window, keyboardController) : sdkInt >= 30 ? new r4.q1_2(window, keyboardController) : new r4.p1_2(window, keyboardController))
                            .g0(519);
                }
                ((kotlin.jvm.functions.Function1) eventHandler.getValue()).invoke(new ContentInFullScreen(false));
                ((kotlin.jvm.functions.Function1) eventHandler.getValue()).invoke(new UpdateBottomBar(true));
            }
            // Runs after either branch, so the status bar state is set to (false, false) whenever
            // $hideSystemBars is true.
            this.$dialogState.setStatusBarState(new StatusBarState(false, false));
        } else {
            this.$scrollState.i(0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
