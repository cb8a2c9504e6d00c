package app.story.ui;

import app.ui.q1_2;
import app.ui.t3_2;
import app.ui.x6_2;

import b2.v_2;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import app.ui3.y2_2;

import factories.ComposableRefFactory;

import androidx.compose.runtime.internal.ComposableLambda;
import n1.i_2;

import theme.Palette;

import x.m_2;

/**
 * Holds the six `y2_2` values provided in ContentLambda variant 0, plus the storyTheme entry
 * point.
 */
public abstract class StoryCardStyle
{

    public static final y2_2 cornerSmall;
    public static final y2_2 cornerMedium;
    public static final y2_2 cornerLarge;
    public static final y2_2 cornerExtraLarge;
    public static final y2_2 cornerFull;
    public static final y2_2 cornerRound;

    /**
     * Each value gets its own factory, numbered 24 to 29 in field order.
     */
    static
    {
        ComposableRefFactory factory = new ComposableRefFactory(24);
        cornerSmall = new y2_2(factory);
        ComposableRefFactory factory1 = new ComposableRefFactory(25);
        cornerMedium = new y2_2(factory1);
        ComposableRefFactory factory2 = new ComposableRefFactory(26);
        cornerLarge = new y2_2(factory2);
        ComposableRefFactory factory3 = new ComposableRefFactory(27);
        cornerExtraLarge = new y2_2(factory3);
        ComposableRefFactory factory4 = new ComposableRefFactory(28);
        cornerFull = new y2_2(factory4);
        ComposableRefFactory factory5 = new ComposableRefFactory(29);
        cornerRound = new y2_2(factory5);
    }

    // Wraps the content in a theme with transparent colours and 24dp rounded shapes.
    public static final void storyTheme(int changed, Composer composer, ComposableLambda content, boolean isDark)
    {
        composer.startRestartGroup(593441570);
        // Bit 1 is forced on, so the check is false only when bit 0 is clear and bit 4 is set.
        // Example: `changed`=16 gives 18, so not true; `changed`=0 gives 2, so true.
        int flags = changed | 2;
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1))
        {
            composer.startDefaults();
            // The caller's `isDark` survives only when bit 0 is set and `A()` is false. Otherwise
            // it is replaced by `m_2.n(composer)`.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid())
            {
                composer.skipToGroupEnd();
            } else
            {
                isDark = m_2.n(composer);
            }
            composer.endDefaults();
            long clear = v_2.g;
            long accent = Palette.accent;
            long tint = v_2.b(0.3F, accent);
            long tint1 = v_2.b(0.3F, accent);
            // There are 36 slots. All get `v_2.g` except slots 29 and 35, which get the accent
            // derived with 0.3.
            q1_2 colors = new q1_2(clear, clear, clear, clear, clear, clear, clear, clear, clear, clear, clear, clear, clear, clear,
                    clear, clear, clear, clear, clear, clear, clear, clear, clear, clear, clear, clear, clear, clear, tint,
                    clear, clear, clear, clear, clear, tint1, clear);
            // All five shapes use the same 24 radius on every corner, each built from its own
            // corner instance.
            float radius = 24;
            l0.d_2 corner = new l0.d_2(radius);
            l0.c_2 shape = new l0.c_2(corner, corner, corner, corner);
            l0.d_2 corner1 = new l0.d_2(radius);
            l0.c_2 shape1 = new l0.c_2(corner1, corner1, corner1, corner1);
            l0.d_2 corner2 = new l0.d_2(radius);
            l0.c_2 shape2 = new l0.c_2(corner2, corner2, corner2, corner2);
            l0.d_2 corner3 = new l0.d_2(radius);
            l0.c_2 shape3 = new l0.c_2(corner3, corner3, corner3, corner3);
            l0.d_2 corner4 = new l0.d_2(radius);
            l0.c_2 shape4 = new l0.c_2(corner4, corner4, corner4, corner4);
            t3_2.b(colors, new x6_2(shape, shape1, shape2, shape3, shape4), null, i_2.d(1187805134, new ContentLambda(isDark, content, 0, (byte) 0), composer), composer,
                    3072);
        } else
        {
            composer.skipToGroupEnd();
        }
        // When `t()` returns null, no restart lambda is registered.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null)
        {
            // The restart receives the original `changed`, not `flags`, and the possibly replaced
            // `isDark`.
            scope.updateScope(new ContentLambda(isDark, content, changed));
        }
    }
}
