package app.ui;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Material components under the short names that their callers use, each with the composer, its
 * change mask and the mask of the arguments left at their defaults.
 */
public final class u5_2 {
    private u5_2() {
    }

    /** A filled button (ButtonItem.button). */
    public static void b(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors, ButtonElevation elevation, BorderStroke border, Function3 content, Composer composer, int changed, int defaults) {
        ButtonItem.button(onClick, modifier, enabled, shape, colors, elevation, border, content, composer, changed, defaults);
    }

    /** A horizontal divider: modifier, thickness in dp, packed colour. */
    public static void f(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        Dividers.HorizontalRule(modifier, thickness, color, composer, changed, defaults);
    }

    /** An icon button (ButtonItem.iconButton). */
    public static void g(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors, MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        ButtonItem.iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults);
    }

    /** The snackbar host (ButtonItem.show). */
    public static void l(SnackbarHostState hostState, Modifier modifier, Function3 snackbar, Composer composer, int changed, int defaults) {
        ButtonItem.show(hostState, modifier, snackbar, composer, changed, defaults);
    }

    /** A vertical divider: modifier, thickness in dp, packed colour. */
    public static void n(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        Dividers.VerticalRule(modifier, thickness, color, composer, changed, defaults);
    }
}
