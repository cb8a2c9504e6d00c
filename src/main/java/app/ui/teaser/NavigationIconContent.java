/*
 * Renders a full-width button that runs a given action, with the static navigationIcon block as
 * its content. Colors come from the theme's accent and onAccent, and the shape comes from the
 * theme's button shape. Both are read from StoryCardStyle composition locals. The call sits in a
 * restart group, and the scope recorded there replays the call with the same action, modifier and
 * flags.
 */
package app.ui.teaser;

import app.story.ui.StoryCardStyle;

import app.theme.AppColors;
import app.theme.AppShapes;

import app.ui.ButtonColorSet;
import app.ui.ButtonItem;
import app.ui.ButtonStyle;
import app.ui.ComposeBlockRenderer;
import app.ui.RestartLambda;

import app.ui.intrinsic.PaddingSpec;
import app.ui.intrinsic.SizeModifiers;

import androidx.compose.runtime.ScopeUpdateScope;
import app.ui3.ThemeKey;
import androidx.compose.runtime.Composer;

import clip.ClipModifiers;

import drawing.ImageLoader;

import kotlin.jvm.functions.Function0;

import graphics.Shapes;

import lambdas.ComposableBlock;

import shape.ShapeSpec;


import androidx.compose.ui.Modifier;

public abstract class NavigationIconContent {

    public static final ComposableBlock navigationIcon;

    static {
        ComposeBlockRenderer renderer = new ComposeBlockRenderer(18);
        // The icon content is built once at class load and reused by every button.
        navigationIcon = new ComposableBlock(1168039990, renderer, false);
    }

    public static final void showNavigationIcon(Function0 action, Modifier modifier2, Composer composer, int i) {
        composer.startRestartGroup(-1710764986);
        // If the caller left the action bits unset, they become 4 when action changed and 2 when
        // it did not, and 0x30 is always added. For example, i=0 with an unchanged action gives
        // 0x32, and 0x32 & 0x13 = 18 allows a skip, while a changed action gives 0x34, which
        // executes.
        int i2 = ((i & 6) == 0 ? (composer.changedInstance(action) ? 4 : 2) | i : i) | 0x30;
        Modifier a;
        if (composer.shouldExecute((i2 & 0x13) != 18, i2 & 1)) {
            PaddingSpec padding = ButtonStyle.contentPadding;
            ThemeKey colorsKey = StoryCardStyle.localColors;
            ButtonColorSet buttonColors = ButtonStyle.colors(((AppColors) composer.consume(colorsKey)).accent,
                    ((AppColors) composer.consume(colorsKey)).onAccent, composer);
            // The clip uses the theme's button shape, while the background is drawn as a plain
            // rectangle inside that clip.
            ShapeSpec shape = ((AppShapes) composer.consume(StoryCardStyle.localShapes)).buttonShape;
            a = Modifier.Companion;
            ButtonItem.render(action, SizeModifiers.fillWidth(ImageLoader.background(ClipModifiers.clip(a, shape),
                    ((AppColors) composer.consume(colorsKey)).accent, Shapes.rectangle), 1.0F), false, null, buttonColors, null, null,
                    navigationIcon, composer, i2 & 0xe | 0x30000000, 492);
        } else {
            composer.skipToGroupEnd();
            // When skipped, the caller's modifier is kept so the restart lambda replays with it.
            a = modifier2;
        }
        // A non-null scope means this group can be recomposed; the lambda stores the original
        // flags i, not i2.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartLambda(i, 13, action, a));
        }
    }
}
