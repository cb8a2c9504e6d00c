/*
 * Holds the theme composition locals that the story screens read, along with the storyTheme
 * composable that installs them. storyTheme wraps content in a Material 3 theme whose colour
 * scheme carries two accent tints. Inside that theme, a variant 0 ContentLambda provides colours,
 * typography, shapes, spacing, alphas and gradients through the locals declared here. The
 * corner-named locals and the colors and typography aliases point at the same ThemeLocals objects,
 * so a value provided through one name is read through the other.
 */
package app.story.ui;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;

import app.graphics.ColorOps;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;


import androidx.compose.runtime.internal.ComposableLambda;
import n1.i_2;

import theme.Palette;
import theme.ThemeLocals;

import x.m_2;

public abstract class StoryCardStyle
{

    /**
     * Despite their names, these hold the colour, typography, shape, spacing, alpha and gradient
     * locals; cornerSmall is the same object as colors, and cornerMedium the same as typography.
     */
    public static final ProvidableCompositionLocal cornerSmall;
    public static final ProvidableCompositionLocal cornerMedium;
    public static final ProvidableCompositionLocal cornerLarge;
    public static final ProvidableCompositionLocal cornerExtraLarge;
    public static final ProvidableCompositionLocal cornerFull;
    public static final ProvidableCompositionLocal cornerRound;

    /** The palette and text-style locals under the names that the screens read. */
    public static final ProvidableCompositionLocal colors = ThemeLocals.LocalColors, LocalColors = colors, localColors = colors, a = colors;
    public static final ProvidableCompositionLocal typography = ThemeLocals.LocalTypography, LocalTypography = typography, b = typography;

    /**
     * Each value is bound to its theme local in theme.ThemeLocals, in field order.
     */
    static
    {
        cornerSmall = ThemeLocals.LocalColors;
        cornerMedium = ThemeLocals.LocalTypography;
        cornerLarge = ThemeLocals.LocalShapes;
        cornerExtraLarge = ThemeLocals.LocalSpacing;
        cornerFull = ThemeLocals.LocalAlphas;
        cornerRound = ThemeLocals.LocalGradients;
    }

    // Wraps the content in a theme with transparent colours and 24dp rounded shapes.
    public static final void storyTheme(int changed, Composer composer, ComposableLambda content, boolean isDark)
    {
        composer.startRestartGroup(593441570);
        // Bit 1 is forced on, so the skip test passes only when bit 4 is set and bit 0 is clear:
        // changed 16 gives flags 18, and 18 & 0x13 = 18 allows a skip, while changed 0 gives 2 and
        // runs the body.
        int flags = changed | 2;
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1))
        {
            composer.startDefaults();
            // With bit 0 set and defaults still valid, the caller's isDark is kept; otherwise it
            // is replaced by the value m_2.n returns for this composer.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid())
            {
                composer.skipToGroupEnd();
            } else
            {
                isDark = m_2.n(composer);
            }
            composer.endDefaults();
            long clear = ColorOps.transparent;
            long accent = Palette.accent;
            // Two separate tints are made from the accent with copyAlpha 0.3; they fill the 29th
            // and 35th of the 36 colour arguments, and every other argument is
            // ColorOps.transparent.
            long tint = ColorOps.copyAlpha(0.3F, accent);
            long tint1 = ColorOps.copyAlpha(0.3F, accent);
            ColorScheme colors = ColorOps.colorScheme(clear, clear, clear, clear, clear, clear, clear, clear, clear, clear, clear, clear, clear, clear,
                    clear, clear, clear, clear, clear, clear, clear, clear, clear, clear, clear, clear, clear, clear, tint,
                    clear, clear, clear, clear, clear, tint1, clear);
            float radius = 24;
            // Each of the five Shapes slots, extraSmall through extraLarge, gets its own
            // RoundedCornerShape built from the same radius on all four corners.
            l0.d_2 corner = new l0.d_2(radius);
            androidx.compose.foundation.shape.RoundedCornerShape shape = new androidx.compose.foundation.shape.RoundedCornerShape(corner, corner, corner, corner);
            l0.d_2 corner1 = new l0.d_2(radius);
            androidx.compose.foundation.shape.RoundedCornerShape shape1 = new androidx.compose.foundation.shape.RoundedCornerShape(corner1, corner1, corner1, corner1);
            l0.d_2 corner2 = new l0.d_2(radius);
            androidx.compose.foundation.shape.RoundedCornerShape shape2 = new androidx.compose.foundation.shape.RoundedCornerShape(corner2, corner2, corner2, corner2);
            l0.d_2 corner3 = new l0.d_2(radius);
            androidx.compose.foundation.shape.RoundedCornerShape shape3 = new androidx.compose.foundation.shape.RoundedCornerShape(corner3, corner3, corner3, corner3);
            l0.d_2 corner4 = new l0.d_2(radius);
            androidx.compose.foundation.shape.RoundedCornerShape shape4 = new androidx.compose.foundation.shape.RoundedCornerShape(corner4, corner4, corner4, corner4);
            // The theme's content is a variant 0 ContentLambda, which provides the story locals
            // inside this MaterialTheme; typography is passed as null.
            MaterialThemeKt.MaterialTheme(colors, new Shapes(shape, shape1, shape2, shape3, shape4), null, (kotlin.jvm.functions.Function2) i_2.d(1187805134, new ContentLambda(isDark, content, 0, (byte) 0), composer), composer,
                    3072, 4);
        } else
        {
            composer.skipToGroupEnd();
        }
        // When a scope comes back, it is given a variant 1 ContentLambda, so recomposition calls
        // storyTheme again with the current content and with isDark as it stands after the
        // defaults step above.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null)
        {
            scope.updateScope(new ContentLambda(isDark, content, changed));
        }
    }
}
