/*
 * Composable player buttons: a toggle whose two lambdas capture a checked flag, and four fixed
 * buttons that each pass two shared lambdas from the static block to PlayerButtons.PlayerButton.
 * Each function builds a $dirty bit mask from the caller's flags and the composer's answers,
 * either runs its body or calls V(), and then stores a lambda in the scope from t() so it can run
 * again with the same arguments.
 */
package player.ui;

import app.media.BookmarkActionLambda;
import app.player.callbacks.ActionCallback;
import app.player.ui2.ActionLambda;
import app.ui.PlayerButtons;
import app.ui2.ToggleLambda;
import app.ui3.n_2;
import app.ui3.s1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import n1.i_2;
import kotlin.jvm.functions.Function0;

public abstract class PlayerControls {
    /**
     * Eight lambdas built once at class load; each fixed button reuses two of them on every call.
     */
    public static final ComposableLambda PlayPauseKey;

    public static final ComposableLambda SeekBackKey;

    public static final ComposableLambda SeekForwardKey;

    public static final ComposableLambda MuteKey;

    public static final ComposableLambda FullscreenKey;

    public static final ComposableLambda CaptionsKey;

    public static final ComposableLambda QualityKey;

    public static final ComposableLambda SpeedKey;

    public static final void PlayerToggle(boolean checked, Function0 onClick, Composer $composer, int $changed) {
        $composer.e0(622437977);
        // Bit 4 or 2 records h(checked), and bit 32 or 16 records i(onClick); with $changed 0 and
        // both false, this gives 18.
        int $dirty = (($composer.h(checked)) ? 4 : 2)
            | $changed
            | (($composer.i(onClick)) ? 32 : 16);
        // The test fails only with bits 2 and 16 set and bit 1 clear: $dirty 18 calls V(), while a
        // changed checked gives 4|16 = 20, masked to 16, and runs the body.
        if ($composer.S($dirty & 1, ($dirty & 19) != 18)) {
            ComposableLambda icon = i_2.d(-251970423, new BookmarkActionLambda(checked, 3, (byte) 0), $composer);
            // The wrapped click callback is remembered until onClick changes
            boolean onClickChanged = ($dirty & 0x70) == 32;
            Object remembered = $composer.N();
            // 0x70 spans bits 16, 32 and 64, so onClick counts as changed only when 32 is the one
            // set; otherwise N()'s value is reused unless it equals n_2.a.
            if (onClickChanged || remembered == n_2.a) {
                remembered = new ActionCallback(5, onClick);
                $composer.m0(remembered);
            }
            PlayerButtons.PlayerButton(icon, (Function0) remembered, null, i_2.d(-758269947, new BookmarkActionLambda(checked, 4, (byte) 0), $composer), false, null, null, $composer, 24582);
        } else {
            $composer.V();
        }

        // Runs on both branches; a non-null scope gets a ToggleLambda holding the original
        // $changed, onClick and checked, and a null scope stores nothing.
        s1_2 scope = $composer.t();
        if (scope != null) {
            scope.d = new ToggleLambda($changed, 2, onClick, checked);
        }
    }

    public static final void ControlButton1(Function0 onClick, Composer $composer, int $changed) {
        $composer.e0(1543355081);
        int $dirty;
        // If the caller set neither bit 2 nor 4, i(onClick) decides: 4 when true, else 2.
        if (($changed & 6) == 0) {
            $dirty = (($composer.i(onClick)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Fails only with bit 2 set and bit 1 clear: $dirty 2 calls V(), and $dirty 4 runs the
        // body.
        if ($composer.S($dirty & 1, ($dirty & 3) != 2)) {
            // 0xe masks bits 2, 4 and 8, so onClick counts as changed when bit 4 is the only one
            // set.
            boolean onClickChanged = ($dirty & 0xe) == 4;
            Object remembered = $composer.N();
            if (onClickChanged || remembered == n_2.a) {
                remembered = new ActionCallback(6, onClick);
                $composer.m0(remembered);
            }
            // The four fixed buttons differ only in their e0 key, ActionCallback code 6 to 9,
            // lambda pair and ControlLambda id.
            PlayerButtons.PlayerButton(PlayPauseKey, (Function0) remembered, null, SeekBackKey, false, null, null, $composer, 24582);
        } else {
            $composer.V();
        }

        s1_2 scope = $composer.t();
        if (scope != null) {
            // Id 0 routes ControlLambda back to ControlButton1; the others register 1, 2 and 3.
            scope.d = new ControlLambda($changed, onClick, 0);
        }
    }

    public static final void ControlButton2(Function0 onClick, Composer $composer, int $changed) {
        $composer.e0(582929959);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (($composer.i(onClick)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if ($composer.S($dirty & 1, ($dirty & 3) != 2)) {
            boolean onClickChanged = ($dirty & 0xe) == 4;
            Object remembered = $composer.N();
            if (onClickChanged || remembered == n_2.a) {
                remembered = new ActionCallback(7, onClick);
                $composer.m0(remembered);
            }
            PlayerButtons.PlayerButton(SeekForwardKey, (Function0) remembered, null, MuteKey, false, null, null, $composer, 24582);
        } else {
            $composer.V();
        }

        s1_2 scope = $composer.t();
        if (scope != null) {
            scope.d = new ControlLambda($changed, onClick, 1);
        }
    }

    public static final void ControlButton3(Function0 onClick, Composer $composer, int $changed) {
        $composer.e0(-486587677);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (($composer.i(onClick)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if ($composer.S($dirty & 1, ($dirty & 3) != 2)) {
            boolean onClickChanged = ($dirty & 0xe) == 4;
            Object remembered = $composer.N();
            if (onClickChanged || remembered == n_2.a) {
                remembered = new ActionCallback(8, onClick);
                $composer.m0(remembered);
            }
            PlayerButtons.PlayerButton(FullscreenKey, (Function0) remembered, null, CaptionsKey, false, null, null, $composer, 24582);
        } else {
            $composer.V();
        }

        s1_2 scope = $composer.t();
        if (scope != null) {
            scope.d = new ControlLambda($changed, onClick, 2);
        }
    }

    public static final void ControlButton4(Function0 onClick, Composer $composer, int $changed) {
        $composer.e0(-750526563);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (($composer.i(onClick)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if ($composer.S($dirty & 1, ($dirty & 3) != 2)) {
            boolean onClickChanged = ($dirty & 0xe) == 4;
            Object remembered = $composer.N();
            if (onClickChanged || remembered == n_2.a) {
                remembered = new ActionCallback(9, onClick);
                $composer.m0(remembered);
            }
            PlayerButtons.PlayerButton(QualityKey, (Function0) remembered, null, SpeedKey, false, null, null, $composer, 24582);
        } else {
            $composer.V();
        }

        s1_2 scope = $composer.t();
        if (scope != null) {
            scope.d = new ControlLambda($changed, onClick, 3);
        }
    }

    static {
        // Each key pairs a fixed integer with an ActionLambda numbered 20 to 27, all with the same
        // false flag.
        PlayPauseKey = new d_2(246357241, new ActionLambda(20), false);
        SeekBackKey = new d_2(-1599977611, new ActionLambda(21), false);
        SeekForwardKey = new d_2(-714067881, new ActionLambda(22), false);
        MuteKey = new d_2(1734564563, new ActionLambda(23), false);
        FullscreenKey = new d_2(1020529939, new ActionLambda(24), false);
        CaptionsKey = new d_2(-202008177, new ActionLambda(25), false);
        QualityKey = new d_2(752028109, new ActionLambda(26), false);
        SpeedKey = new d_2(775229001, new ActionLambda(27), false);
    }

}
