/*
 * Three composable lambdas built once at class load, plus ActionSheet, a composable that opens a
 * sheet through c5_2.a and passes smallStyle into it. The sheet is themed from StoryCardStyle
 * locals. ActionSheet runs inside a restart group and, when the composer returns a scope,
 * registers a RestartLambda with the same arguments.
 */
package app.ui.style;

import app.ui.c5_2;
import app.ui.i7_2;

import app.story.ui.StoryCardStyle;
import app.teaser.ComposeLambda;
import app.theme.AppColors;
import app.theme.AppShapes;
import app.ui.ComposeBlockRenderer;
import app.ui.MultiLambda;
import app.ui.RestartLambda;

import b2.v_2;

import app.ui3.s1_2;
import androidx.compose.runtime.Composer;
import app.ui3.y2_2;

import androidx.compose.foundation.shape.RoundedCornerShape;

import androidx.compose.runtime.internal.ComposableLambda;
import n1.i_2;

public abstract class TypographyStyles {
    public static final ComposableLambda smallStyle;
    public static final ComposableLambda mediumStyle;
    public static final ComposableLambda largeStyle;

    static {
        MultiLambda multiLambda = new MultiLambda(10);
        smallStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(967663932, false, multiLambda);
        ComposeBlockRenderer composeBlockRenderer = new ComposeBlockRenderer(9);
        mediumStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-990126327, false, composeBlockRenderer);
        ComposeBlockRenderer composeBlockRenderer2 = new ComposeBlockRenderer(10);
        largeStyle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-3495310, false, composeBlockRenderer2);
    }

    public static final void ActionSheet(String str, kotlin.jvm.functions.Function0 actionHandler, kotlin.jvm.functions.Function0 actionHandler2, Composer composer, int i) {
        // getClass() throws NullPointerException if either callback is null.
        actionHandler.getClass();
        actionHandler2.getClass();
        composer.startRestartGroup(-135627055);
        // Change flags for the three parameters, as the compose compiler emits them
        int changed = i | (composer.changed(str) ? 4 : 2) | (composer.changedInstance(actionHandler) ? 32 : 16) | (composer.changedInstance(actionHandler2) ? 256 : 128);
        // Mask 147 keeps bits 0, 1, 4 and 7. When every parameter reports unchanged (2 | 16 | 128
        // = 146) and i sets none of those bits, the first argument is false.
        if (composer.shouldExecute((changed & 147) != 146, changed & 1)) {
            i7_2 sheetState = c5_2.g(6, 2, composer);
            y2_2 colorsLocal = StoryCardStyle.cornerSmall;
            long containerColor = ((AppColors) composer.consume(colorsLocal)).backgroundLight;
            long contentColor = ((AppColors) composer.consume(colorsLocal)).textPrimary;
            long presetColor = v_2.h;
            RoundedCornerShape shape = ((AppShapes) composer.consume(StoryCardStyle.cornerLarge)).bottomSheetShape;
            // content is built by i_2.d under its key from a ComposeLambda holding the text and
            // both callbacks.
            ComposableLambda content = i_2.d(1339409967, new ComposeLambda(str, actionHandler, actionHandler2, 2), composer);
            // (changed >> 6) & 14 moves actionHandler2's flags 128 and 256 down to 2 and 4, the
            // slot of c5_2.a's first argument, which is actionHandler2.
            c5_2.a(actionHandler2, null, sheetState, 0.0f, false, shape, containerColor, contentColor, 0.0f, presetColor, smallStyle, null, null, content, composer, ((changed >> 6) & 14) | 0x30000000, 3078, 6426);
        } else {
            composer.skipToGroupEnd();
        }
        s1_2 scope = composer.endRestartGroup();
        // A null scope means there is nothing to attach the restart lambda to.
        if (scope == null) {
            return;
        }
        scope.d = new RestartLambda(str, actionHandler, actionHandler2, i, 5);
    }
}
