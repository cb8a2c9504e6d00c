/*
 * One Function2 class serves four roles, chosen by the variant field: providing the story theme
 * locals around content (0), re-running StoryCardStyle.storyTheme on recomposition (1), measuring
 * a background slot to match a content slot (2), and setting LocalContentAlpha (any other value).
 * StoryCardStyle.storyTheme creates variants 0 and 1, while the other constructors fix variant 2
 * or take the variant as an argument. Every branch reads only the shared content lambda and the
 * isDark flag, both final, so a given instance behaves the same on each call.
 */
package app.story.ui;

import app.media.BookmarkActionLambda;

import kotlin.Unit;

import b2.ColorValues;

import kotlin.collections.MapsKt;

import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.Composer;
import app.ui3.t_2;

import app.lambda.r_2;

import androidx.compose.runtime.internal.ComposableLambda;
import n1.i_2;

import androidx.compose.ui.layout.Placeable;
import r2.MeasurableOps;
import androidx.compose.ui.layout.SubcomposeMeasureScope;

import kotlin.jvm.functions.Function2;

import theme.DarkColors;
import theme.GradientStops;
import theme.LightColors;
import theme.Shapes;
import theme.Spacing;
import theme.ThemeDefaults;
import theme.Typography;

import androidx.compose.material.ContentColorKt;

public final class ContentLambda implements Function2
{

    /**
     * Selects the branch of invoke; 0, 1 and 2 have their own cases, and every other value falls
     * to the alpha branch.
     */
    public final int variant;
    public final ComposableLambda content;
    /**
     * Read differently per branch: in variant 0 it picks LightColors over DarkColors, in variant 1
     * it is handed to storyTheme, in variant 2 it goes to the background lambda, and in the
     * default branch it picks the high-emphasis alpha.
     */
    public final boolean isDark;

    /**
     * Variant 2 constructor; the resulting object is a measure lambda taking a
     * SubcomposeMeasureScope and constraints, not a composable.
     */
    public ContentLambda(ComposableLambda content, boolean isDark)
    {
        this.variant = 2;
        this.content = content;
        this.isDark = isDark;
    }

    // Each variant is a separate composable lambda sharing this class.
    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        // Argument types differ per branch: a Composer and an int of changed flags for 0 and
        // default, a Composer for 1, a measure scope and constraints for 2; a mismatched call
        // fails with ClassCastException.
        switch (this.variant)
        {
            case 0:
            {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj1;
                // The body runs unless the low two bits of changed equal 2 and the composer allows
                // skipping; when skipped, skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1))
                {
                    // The six locals receive, in order, the colour set, typography, shapes,
                    // spacing, default colours and gradient; with isDark true the colour local
                    // gets LightColors.colors, and with false it gets DarkColors.colors.
                    t_2.b(new ProvidedValue[] {
                        StoryCardStyle.cornerSmall.provides(isDark ? LightColors.colors : DarkColors.colors),
                        StoryCardStyle.cornerMedium.provides(Typography.styles),
                        StoryCardStyle.cornerLarge.provides(Shapes.shapes),
                        StoryCardStyle.cornerExtraLarge.provides(Spacing.spacing),
                        StoryCardStyle.cornerFull.provides(ThemeDefaults.defaultColors),
                        StoryCardStyle.cornerRound.provides(GradientStops.gradient)
                    }, i_2.d(1262574734, new a1.f_2(content, 3, (byte) 0), composer), composer, 56);
                } else
                {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1:
            {
                Composer composer = (Composer) obj;
                // Ignores the value in obj1 and calls storyTheme with t_2.L(49) as its changed
                // flags, re-entering the group with the same content and flag.
                StoryCardStyle.storyTheme(t_2.L(49), composer, content, isDark);
                return Unit.INSTANCE;
            }
            case 2:
            {
                SubcomposeMeasureScope scope = (SubcomposeMeasureScope) obj;
                Object constraints = obj1;
                // Only the first measurable of each slot is used, and a slot that emits nothing
                // makes get(0) throw.
                a1.f_2 contentLambda = new a1.f_2(content, 8, (byte) 0);
                Placeable contentPlaceable = MeasurableOps.measure(scope.subcompose("content", (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(601842785, true, contentLambda)).get(0), constraints);
                BookmarkActionLambda backgroundLambda = new BookmarkActionLambda(isDark, 2, (byte) 0);
                Object background = scope.subcompose("background", (Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1557262588, true, backgroundLambda)).get(0);
                int width = contentPlaceable.getWidth();
                int height = contentPlaceable.getHeight();
                // Guards the exact constraints built next, which need non-negative sizes; a
                // negative width or height throws.
                if (((width >= 0 ? 1 : 0) & (height < 0 ? 0 : 1)) == 0)
                {
                    throw new IllegalArgumentException("width and height must be >= 0");
                }
                // The background is measured to exactly the size of the content.
                Placeable backgroundPlaceable = MeasurableOps.measure(background, androidx.compose.ui.unit.ConstraintsKt.Constraints(width, width, height, height));
                // The layout size follows the content alone: content measuring 300x120 gives a
                // 300x120 layout and a background forced to exactly 300x120.
                int layoutWidth = contentPlaceable.getWidth();
                int layoutHeight = contentPlaceable.getHeight();
                // The placement block receives both placeables, with the background first.
                r_2 placement = new r_2(27, backgroundPlaceable, contentPlaceable);
                return scope.layout(layoutWidth, layoutHeight, MapsKt.emptyMap(), placement);
            }
            default:
            {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj1;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1))
                {
                    // High-emphasis alpha when the flag is set, disabled alpha otherwise.
                    float alpha;
                    if (isDark)
                    {
                        // Distinct replace-group keys keep the two branches' slot contents apart
                        // when isDark changes between recompositions.
                        composer.startReplaceGroup(-1691869137);
                        long contentColor = ColorValues.value(composer.consume(ContentColorKt.getLocalContentColor()));
                        // Worked example: in a light theme, a content colour with luminance 0.8
                        // gives 1.0 and one with 0.2 gives 0.87; in a dark theme the test flips,
                        // so 0.2 gives 1.0 and 0.8 gives 0.87.
                        alpha = (androidx.compose.material.MaterialTheme.INSTANCE.getColors(composer, 6).isLight() ? ColorValues.luminance(contentColor) > 0.5 : ColorValues.luminance(contentColor) < 0.5) ? 1.0F
                                : 0.87F;
                        composer.endReplaceGroup();
                    } else
                    {
                        composer.startReplaceGroup(-1691868397);
                        long contentColor = ColorValues.value(composer.consume(ContentColorKt.getLocalContentColor()));
                        if (androidx.compose.material.MaterialTheme.INSTANCE.getColors(composer, 6).isLight())
                        {
                            ColorValues.luminance(contentColor);
                        } else
                        {
                            ColorValues.luminance(contentColor);
                        }
                        composer.endReplaceGroup();
                        alpha = 0.38F;
                    }
                    // The chosen alpha is provided as LocalContentAlpha around content, which is
                    // passed wrapped through i_2.d.
                    t_2.a(androidx.compose.material.ContentAlphaKt.getLocalContentAlpha().provides(alpha), i_2.d(-308149173, new a1.f_2(content, 12, (byte) 0), composer), composer, 56);
                } else
                {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Variant 1 constructor used by storyTheme's restart scope, so that recomposition re-enters
     * storyTheme with the same content and flag.
     */
    public ContentLambda(boolean isDark, ComposableLambda content, int changed)
    {
        this.variant = 1;
        this.isDark = isDark;
        this.content = content;
    }

    /**
     * General constructor whose byte argument is not stored; variant may be any int, and values
     * other than 0, 1 and 2 land in the default alpha branch.
     */
    public ContentLambda(boolean isDark, ComposableLambda content, int variant, byte marker)
    {
        this.variant = variant;
        this.isDark = isDark;
        this.content = content;
    }
}
